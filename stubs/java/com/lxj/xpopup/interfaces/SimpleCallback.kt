// Stand-in for the XPopup library's SimpleCallback popup listener.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

open class SimpleCallback {
    /** Called once, after the popup's content is built and before it first shows. */
    open fun onCreated(popupView: BasePopupView?) {}
}
