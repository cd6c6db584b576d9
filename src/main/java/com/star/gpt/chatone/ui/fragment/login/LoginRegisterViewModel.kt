/*
 * Holds the login form state and sends two backend requests: a username and password login, and
 * registering a user obtained elsewhere. On success both cache the user through CacheUtil and then
 * call the caller's SuccessCallBack; on failure they toast the error message and do not call it.
 */
package com.star.gpt.chatone.ui.fragment.login

import com.star.gpt.chatone.app.ext.toast
import com.star.gpt.chatone.app.network.BodyMap
import com.star.gpt.chatone.app.network.apiService
import com.star.gpt.chatone.app.util.CacheUtil
import com.star.gpt.chatone.data.model.bean.UserInfo
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel
import ng.crazy.jetpackmvvm.callback.databind.BooleanObservableField
import ng.crazy.jetpackmvvm.callback.databind.StringObservableField
import ng.crazy.jetpackmvvm.ext.request

class LoginRegisterViewModel : BaseViewModel() {

    /**
     * Read by login when the request body is built, so the values at that moment are what gets
     * sent.
     */
    var username = StringObservableField()

    var password = StringObservableField()

    var isShowPwd = BooleanObservableField()

    /**
     * Account login: the answered user is cached before success runs.
     */
    fun login(call: SuccessCallBack) {
        request({
            apiService.login(BodyMap().p("username", username.get()).p("password", password.get()))
        }, {
            // Caches a new UserInfo built from the response fields, so the stored user carries the
            // server's id and token.
            CacheUtil.setUser(UserInfo(id = it.id, name = it.name, token = it.token, header = it.header, openid = it.openid))
            call.success()
        }, {
            toast(it.errorMsg)
        }, true)
    }

    /**
     * Records a WeChat user with the backend, then caches it.
     */
    fun addUser(user: UserInfo, call: SuccessCallBack) {
        request({
            apiService.addUser(
                BodyMap().p("openid", user.openid).p("name", user.name).p("token", user.token).p("header", user.header)
            )
        }, {
            // Caches the passed-in user rather than the server response, so what is stored is
            // exactly what the caller supplied.
            CacheUtil.setUser(user)
            call.success()
        }, {
            toast(it.errorMsg)
        }, true)
    }

    interface SuccessCallBack {
        fun success()
    }
}
