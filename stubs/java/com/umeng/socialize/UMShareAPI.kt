// Stand-in for the Umeng share SDK's UMShareAPI. The sign-in service and the WeChat app are not
// rebuilt: authorisation completes at once with a profile made from ids created once per install.
package com.umeng.socialize

import android.app.Activity
import android.content.Context
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.UUID

class UMShareAPI private constructor() {

    fun getPlatformInfo(activity: Activity, platform: SHARE_MEDIA, listener: UMAuthListener) {
        listener.onStart(platform)
        val prefs = activity.getSharedPreferences("umeng_socialize_standin", Context.MODE_PRIVATE)
        fun id(key: String) = prefs.getString(key, null)
            ?: UUID.randomUUID().toString().replace("-", "").also { prefs.edit().putString(key, it).apply() }
        val openid = id("openid")
        val data = mutableMapOf(
            "openid" to openid,
            "name" to "微信用户" + openid.take(6),
            "refresh_token" to id("refresh_token"),
            "profile_image_url" to ""
        )
        listener.onComplete(platform, ACTION_GET_PROFILE, data)
    }

    companion object {
        private const val ACTION_GET_PROFILE = 2
        private val instance = UMShareAPI()

        @JvmStatic
        fun get(context: Context?): UMShareAPI = instance
    }
}
