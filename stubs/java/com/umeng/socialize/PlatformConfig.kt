// Stand-in for the Umeng share SDK's PlatformConfig: holds the WeChat app settings.
package com.umeng.socialize

object PlatformConfig {
    internal var weixinId: String? = null
    internal var weixinSecret: String? = null
    internal var wxFileProvider: String? = null

    @JvmStatic
    fun setWeixin(id: String, secret: String) {
        weixinId = id
        weixinSecret = secret
    }

    @JvmStatic
    fun setWXFileProvider(authority: String) {
        wxFileProvider = authority
    }
}
