/*
 * Holds the version label and the cached user as LiveData for the account screen, and clears the
 * cached user on logout.
 */
package com.star.gpt.chatone.ui.fragment.mine

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.star.gpt.chatone.app.util.CacheUtil
import com.star.gpt.chatone.data.model.bean.UserInfo
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel

class MineViewModel : BaseViewModel() {

    /**
     * Both values are read once at construction and reflect the cache at that moment.
     */
    var appVersion: MutableLiveData<String> = MutableLiveData("Version " + AppUtils.getAppVersionName())
    var userInfo: MutableLiveData<UserInfo> =
        MutableLiveData(CacheUtil.getUser())

    fun loginOut(fragment: MineFragment) {
        CacheUtil.setUser(null)
        // Republishes whatever the cache returns after clearing it.
        userInfo.value = CacheUtil.getUser()
    }

    fun getVip() {
    }

}
