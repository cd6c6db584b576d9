/*
 * Receives WeChat SDK callbacks by handing each intent to the API from WXPayUtil with this
 * activity as handler, then relays payment results as BusUtils events and closes.
 */
package com.star.gpt.chatone.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.sport007.third_pay.WXPayUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 在支付回调页面类代码中添加wxapi.handleIntent
        WXPayUtil.getWxApi(applicationContext)?.handleIntent(intent, this)

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent() matching the intent just handled.
        setIntent(intent)
        WXPayUtil.getWxApi(applicationContext)?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // 判断当前回调是来自于微信支付
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The cast relies on pay-type responses being PayResp; other response types take the
            // else branch.
            val payResp = resp as PayResp
            val extData = payResp.extData

            LogUtils.e("payResp.extData = $extData")

            // resp.errCode == 0为支付成功，errCode不同含义的请查看错误码
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {

                LogUtils.d("支付完成")
                BusUtils.post("WXPAY_SUCCESS")
            } else {
                // Any non-OK errCode, including a user cancel, posts the same failure tag as
                // non-pay responses.
                BusUtils.post("WXPAY_Fail")
                LogUtils.d("支付取消")
            }
        } else {
            LogUtils.d("支付失败")
            BusUtils.post("WXPAY_Fail")
        }
        // Finishing after every response leaves no screen behind once the callback is handled.
        finish()
    }

}
