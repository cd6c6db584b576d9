package com.star.gpt.chatone.ui.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.star.gpt.chatone.R

/**
 * The popup that asks before leaving, or offers the VIP page; its callers set the texts and clicks.
 */
class ExitVipPopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_exit_vip
}
