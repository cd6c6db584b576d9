/*
 * Holds the LiveData that the membership screen reads: the version label, the cached user, the
 * product list, the payment parameters and two fixed lists of sample entries. getProducts and
 * getPayRecharge both go through BaseViewModel's request. Each passes a block that makes the API
 * call, a success block that sets one LiveData, and an error block that toasts and logs, and each
 * passes true as the last argument. getPayRecharge reads userInfo, which is filled from CacheUtil
 * when the view model is created. loginOut clears that cache and then reads it again.
 */
package com.star.gpt.chatone.ui.fragment.mine

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.star.gpt.chatone.app.ext.toast
import com.star.gpt.chatone.app.network.BodyMap
import com.star.gpt.chatone.app.network.apiService
import com.star.gpt.chatone.app.util.CacheUtil
import com.star.gpt.chatone.data.PayParamsResp
import com.star.gpt.chatone.data.VipProductsBean
import com.star.gpt.chatone.data.model.bean.UserInfo
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel
import ng.crazy.jetpackmvvm.ext.nav
import ng.crazy.jetpackmvvm.ext.request

class VipViewModel : BaseViewModel() {

    /**
     * Built once when the view model is created and never refreshed after that.
     */
    var appVersion: MutableLiveData<String> = MutableLiveData("Version ${AppUtils.getAppVersionName()}")
    var subInfoList: MutableLiveData<List<SubInfo>> = MutableLiveData()
    /**
     * Starts from the cached user; later changes to the cache reach observers only when code sets
     * this again, as loginOut does.
     */
    var userInfo: MutableLiveData<UserInfo?> = MutableLiveData(CacheUtil.getUser())
    var vipProductsList: MutableLiveData<ArrayList<VipProductsBean>> = MutableLiveData()
    var payParamsResult: MutableLiveData<PayParamsResp> = MutableLiveData()

    fun loginOut(fragment: MineFragment) {
        CacheUtil.setUser(null)
        // Reading the cache back, rather than setting null directly, keeps this LiveData equal to
        // whatever CacheUtil returns after it is cleared.
        userInfo.value = CacheUtil.getUser()
        // Runs only after the user has been cleared, so observers have already seen the new value
        // before the fragment goes back.
        nav(fragment).navigateUp()
    }

    fun getProducts() {
        request({
            apiService.getProducts()
        }, {
            // The whole product list is replaced; nothing is merged with earlier results.
            vipProductsList.value = it
        }, {
            toast(it.errorMsg)
            LogUtils.e(it.errorLog)
        }, true)
    }

    /**
     * 获取支付订单相关参数
     */
    fun getPayRecharge(coin_scheme_id: Int) {
        request({
            // When no user is cached, the safe call gives null, and that null is what p receives
            // for "equipment_id".
            apiService.getPayRecharge(
                BodyMap()
                    .p("equipment_id", userInfo.value?.openid)
                    .p("coin_scheme_id", coin_scheme_id)
                    .p("channel", 2)
            )
        }, {
            payParamsResult.value = it
        }, {
            toast(it.errorMsg)
            LogUtils.e(it.errorLog)
        }, true)
    }

    /**
     * One row for display; every field defaults to an empty string.
     */
    data class SubInfo(
        var userName: String = "",
        var avatar: String = "",
        var des: String = ""
    )


    fun getSubInfoList(): ArrayList<SubInfo> {
        return arrayListOf(
            SubInfo("崔**", "https://avatars.example/0%E5%A4%B4%E5%83%8F18.png", "于28分钟前开通了包月会员"),
            SubInfo("德**", "https://avatars.example/0%E5%A4%B4%E5%83%8F17.png", "于36分钟前开通了终身会员"),
            SubInfo("张**", "https://avatars.example/0%E5%A4%B4%E5%83%8F16.png", "于1分钟前开通了包月会员"),
            SubInfo("李**", "https://avatars.example/0%E5%A4%B4%E5%83%8F15.png", "于15分钟前开通了终身会员"),
            SubInfo("周**", "https://avatars.example/0%E5%A4%B4%E5%83%8F14.png", "于8分钟前开通了终身会员"),
            SubInfo("王**", "https://avatars.example/0%E5%A4%B4%E5%83%8F14.png", "于27分钟前开通了包月会员"),
            SubInfo("陈**", "https://avatars.example/0%E5%A4%B4%E5%83%8F2.jpg", "于17分钟前开通了周会员"),
            SubInfo("申**", "https://avatars.example/0%E5%A4%B4%E5%83%8F12.png", "于25分钟前开通了终身会员"),
            SubInfo("李**", "https://avatars.example/0%E5%A4%B4%E5%83%8F11.png", "于45分钟前开通了包月会员"),
            SubInfo("马**", "https://avatars.example/0%E5%A4%B4%E5%83%8F10.png", "于47分钟前开通了终身会员"),
            SubInfo("刘**",  "https://avatars.example/9.png", "于3分钟前开通了终身会员")
        ).apply {
            // apply sets the same list object that the method returns, so changing the returned
            // list also changes what observers hold.
            subInfoList.value = this
        }
    }

    /**
     * Unlike getSubInfoList, this returns its list without publishing it to any LiveData.
     */
    fun getComment(): ArrayList<SubInfo> {
        // A new list is built on each call.
        return arrayListOf(
            SubInfo(
                "周**",
                "https://avatars.example/0%E5%A4%B4%E5%83%8F19.png",
                "作为公司的新媒体小编，每天写文章脑壳疼，偶然看到抖音推荐这款软件，满足自己的需求，太方便了。"
            ),
            SubInfo(
                "申**",
                "https://avatars.example/0%E5%A4%B4%E5%83%8F20.png",
                "我用这个软件写诗句发朋友圈，朋友们都说我有文采啦，哈哈哈！"
            ),
            SubInfo(
                "李**",
                "https://avatars.example/0%E5%A4%B4%E5%83%8F3.jpg",
                "国外这个ChatGPT已经火爆的不行了，我在国内找了很多途径没有体验到，还好朋友跟我推荐了这个软件，我现在用它做菜、解题、写论文，真是万能神器。"
            ),
            SubInfo(
                "陈**",
                "https://avatars.example/0%E5%A4%B4%E5%83%8F1.jpg",
                "我现在每天的乐趣就是调教这个AI助理，真是太有趣了。"
            )
        )
    }
}
