package com.sport007.third_pay

/**
 * The WeChat prepay fields that /api/pay/order puts, as JSON, in PayParamsResp.param.
 */
data class PrePayBean(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    @com.google.gson.annotations.SerializedName("package")
    val packageValue: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
