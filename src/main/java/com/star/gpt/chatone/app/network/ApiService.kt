/*
 * Declares the backend's HTTP API as Retrofit suspend functions, all POST, each returning its
 * payload wrapped in ApiResponse. Calls that send data take a BodyMap, which the configured
 * converter serializes as the request body. The companion holds the base host and fixed page
 * addresses.
 */
package com.star.gpt.chatone.app.network

import com.star.gpt.chatone.data.ApplyBean
import com.star.gpt.chatone.data.ChatGptBean
import com.star.gpt.chatone.data.DrawImgBean
import com.star.gpt.chatone.data.LoginBean
import com.star.gpt.chatone.data.PayParamsResp
import com.star.gpt.chatone.data.QuestionBean
import com.star.gpt.chatone.data.VipInfo
import com.star.gpt.chatone.data.VipProductsBean
import com.star.gpt.chatone.data.model.bean.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    companion object {
        /**
         * Every path below starts with a slash, so Retrofit resolves it from this host's root.
         */
        const val HOST_URL = "https://api.backend.example"

        const val APP_DOWNLOAD_URL =
            "https://download.example/latest_release.apk"
        const val USER_AGREEMENT_URL = "https://docs.example/user-agreement"
        const val WECHAT_SERVICE_URL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
        const val PRIVACY_AGREEMENT_URL =
            "https://docs.example/privacy"
        /**
         * Second privacy page variant kept next to the default one.
         */
        const val PRIVACY_AGREEMENT_URL_OPPO =
            "https://docs.example/privacy-oppo"
    }

    @POST("/api/adduser")
    suspend fun addUser(@Body body: BodyMap): ApiResponse<Any>

    @POST("/api/adlog")
    suspend fun addLog(@Body body: BodyMap): ApiResponse<Any>

    /**
     * No body parameter, so these requests go out with an empty body.
     */
    @POST("/api/qlist")
    suspend fun getQList(): ApiResponse<List<QuestionBean>>

    @POST("/api/apply")
    suspend fun getApplyList(): ApiResponse<List<ApplyBean>>

    @POST("/api/products")
    suspend fun getProducts(): ApiResponse<ArrayList<VipProductsBean>>

    @POST("/api/pay/order")
    suspend fun getPayRecharge(@Body body: BodyMap): ApiResponse<PayParamsResp>

    @POST("/api/login")
    suspend fun login(@Body body: BodyMap): ApiResponse<LoginBean>

    @POST("/api/isvip")
    suspend fun isVip(@Body body: BodyMap): ApiResponse<VipInfo>

    /**
     * Only path here without the /api prefix.
     */
    @POST("/chatgpt")
    suspend fun chatGPT(@Body body: BodyMap): ApiResponse<ChatGptBean>

    @POST("/api/draw")
    suspend fun drawIMG(@Body body: BodyMap): ApiResponse<DrawImgBean>

}
