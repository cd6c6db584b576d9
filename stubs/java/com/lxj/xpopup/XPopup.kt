// Stand-in for the XPopup library's XPopup builder entry point.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

object XPopup {
    class Builder(context: Context) {
        private var callback: SimpleCallback? = null

        fun setPopupCallback(callback: SimpleCallback?): Builder {
            this.callback = callback
            return this
        }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.callback = callback
            return popupView
        }
    }
}
