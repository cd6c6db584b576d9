/*
 * Sends a WeChat Pay request through the WeChat OpenSDK: wxPay copies each field of a PrePayBean
 * into a PayReq and hands it to an API object that getWxApi creates and registers under the app
 * id.
 */
package com.sport007.third_pay

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat Pay through the WeChat OpenSDK, under the app id that ThirdUtil gives the share SDK.
 */
class WXPayUtil {
    companion object {
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

        fun getWxApi(context: Context): IWXAPI? =
            WXAPIFactory.createWXAPI(context, WX_APP_ID, true).apply { registerApp(WX_APP_ID) }
    }

    fun wxPay(context: Context, bean: PrePayBean) {
        // A new API object is made and registered on every payment, and the ?. call sends nothing
        // if getWxApi yields null.
        getWxApi(context.applicationContext)?.sendReq(PayReq().apply {
            appId = bean.appid
            partnerId = bean.partnerid
            prepayId = bean.prepayid
            packageValue = bean.packageValue
            nonceStr = bean.noncestr
            timeStamp = bean.timestamp
            sign = bean.sign
        })
    }
}
