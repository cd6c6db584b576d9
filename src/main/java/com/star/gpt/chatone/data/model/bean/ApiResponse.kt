package com.star.gpt.chatone.data.model.bean

import ng.crazy.jetpackmvvm.network.BaseResponse

/**
 * The backend's envelope: code 200 is success, any other code carries its reason in msg.
 */
data class ApiResponse<T>(val code: Int, val msg: String, val data: T) : BaseResponse<T>() {

    override fun isSucces() = code == 200

    override fun getResponseCode() = code

    override fun getResponseData() = data

    override fun getResponseMsg() = msg
}
