// Stand-in for the XPopup library's CenterPopupView: a popup whose layout is centred on screen.
package com.lxj.xpopup.core

import android.content.Context
import android.view.LayoutInflater

abstract class CenterPopupView(context: Context) : BasePopupView(context) {
    protected abstract fun getImplLayoutId(): Int

    override fun onCreate() {
        LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
    }
}
