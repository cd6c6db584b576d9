/*
 * Sets up process-wide pieces at start: a lazily made shared AppViewModel that holds the theme
 * colour and an animation event, and an Application that initialises the utility library and
 * ThirdUtil, then wires bus subscribers by reflection.
 */
package com.star.gpt.chatone.app

import android.app.Application
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.brivirix.party.ThirdUtil
import com.star.gpt.chatone.R
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel
import ng.crazy.jetpackmvvm.callback.livedata.event.EventLiveData

val appViewModel: AppViewModel by lazy { AppViewModel() }

class AppViewModel : BaseViewModel() {
    /**
     * Starts out holding the colorPrimary colour; appAnimation starts with no value.
     */
    var appColor = EventLiveData<Int>().apply { value = ColorUtils.getColor(R.color.colorPrimary) }
    var appAnimation = EventLiveData<Int>()
}

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Must come first, because SPUtils and the other utilcode helpers read the application
        // that is stored here.
        Utils.init(this)
        ThirdUtil.preInitUM(this, "YOUR_UMENG_APP_KEY", "")
        // Consent given on an earlier start: the full init runs at once.
        if (SPUtils.getInstance("chatone").getBoolean("isAgree")) {
            ThirdUtil.initUM(this, "YOUR_UMENG_APP_KEY", "", "", "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        }
        registerBus()
    }

    /**
     * BusUtils finds subscribers through a registry that its build plugin writes; that plugin
     * doesn't run here, so the subscribers are registered through the same registry by hand.
     */
    private fun registerBus() {
        // getInstance is static, so it is invoked with a null receiver; if BusUtils lacks either
        // reflected method, getDeclaredMethod throws NoSuchMethodException and startup fails.
        val bus = BusUtils::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        val register = BusUtils::class.java.getDeclaredMethod(
            "registerBus", String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.java, String::class.java, Int::class.java
        ).apply { isAccessible = true }
        // Each triple is a tag, a class name and a method of that class, handed to registerBus so
        // that posts of the tag can find that method.
        listOf(
            Triple("refresh_user_info", "com.star.gpt.chatone.ui.fragment.mine.MineFragment", "refreshVIp"),
            Triple("login_out", "com.star.gpt.chatone.ui.fragment.MainFragment", "loginOut"),
            Triple("WXPAY_SUCCESS", "com.star.gpt.chatone.ui.fragment.mine.VipFragment", "oneParamFun")
        ).forEach { (tag, className, funName) ->
            register.invoke(bus, tag, className, funName, "", "", false, "POSTING", 0)
        }
    }
}
