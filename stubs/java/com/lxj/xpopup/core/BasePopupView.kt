// Stand-in for the XPopup library's BasePopupView: the popup view, shown inside a Dialog.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.FrameLayout
import com.lxj.xpopup.interfaces.SimpleCallback

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    internal var callback: SimpleCallback? = null
    private var created = false

    /** Built on first show; keeps this view as its content, so later shows reuse it. */
    val dialog: Dialog by lazy {
        Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(this@BasePopupView)
        }
    }

    /** Builds the content; runs once, before the first show. */
    protected open fun onCreate() {}

    fun show(): BasePopupView {
        if (!created) {
            created = true
            onCreate()
            callback?.onCreated(this)
        }
        dialog.show()
        return this
    }
}
