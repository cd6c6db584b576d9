package com.brivirix.party

import android.content.Context
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

/**
 * 第三方工具包装初始化等功能
 */
class ThirdUtil {

    companion object{

        /**
         * 友盟预初始化
         * @param context 必须是Application的context
         * @param appkey 友盟后台申请的app key
         * @param channel 打包渠道
         */
        fun preInitUM(context: Context, appkey: String, channel: String) {
            UMConfigure.preInit(context, appkey, channel)
        }


        /**
         * 友盟初始化
         * @param context 必须是Application的context
         * @param appkey 友盟后台申请的app key
         * @param channel 打包渠道
         * @param pushSecret 友盟后台设置的推送Secret
         */
        fun initUM(context: Context, appkey: String, channel: String, pushSecret: String,wxAppId:String,wxAppSecret:String) {
            // Full init; preInitUM is meant to run earlier with the same key and channel.
            UMConfigure.init(
                context,
                appkey,
                channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                pushSecret
            )
            // SDK logging stays off in every build.
            UMConfigure.setLogEnabled(false)

            //微信
            PlatformConfig.setWeixin(wxAppId, wxAppSecret)
            // This authority must match a FileProvider declared in the manifest, or WeChat file
            // sharing fails.
            PlatformConfig.setWXFileProvider("com.star.gpt.chatone.fileprovider")
        }

    }


}
