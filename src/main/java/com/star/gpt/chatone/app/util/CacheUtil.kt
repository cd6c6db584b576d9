/*
 * Reads and writes the "chatone" preferences through SPUtils and stores the user as Gson JSON.
 */
package com.star.gpt.chatone.app.util

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.star.gpt.chatone.data.model.bean.UserInfo

/**
 * What the app keeps across restarts: the logged-in user, the chat history and the first-run flag.
 */
object CacheUtil {
    private val sp get() = SPUtils.getInstance("chatone")

    /**
     * An absent key reads as an empty string, which gives null; isLogin and getOpenId parse the
     * stored JSON again on every call.
     */
    fun getUser(): UserInfo? =
        sp.getString("user").takeIf { it.isNotEmpty() }?.let { GsonUtils.fromJson(it, UserInfo::class.java) }

    fun setUser(user: UserInfo?) {
        if (user == null) sp.remove("user") else sp.put("user", GsonUtils.toJson(user))
    }

    fun isLogin() = getUser() != null

    fun getOpenId(): String? = getUser()?.openid

    val chatData: String get() = sp.getString("chat_data")

    fun saveChatData(json: String) = sp.put("chat_data", json)

    /**
     * Defaults to true until setFirst stores a value.
     */
    fun isFirst() = sp.getBoolean("first", true)

    fun setFirst(first: Boolean) = sp.put("first", first)
}
