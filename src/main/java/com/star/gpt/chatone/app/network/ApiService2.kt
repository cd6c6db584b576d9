/*
 * Declares a separate Retrofit endpoint on its own host that sends text as a form field and reads
 * the verdict into CheckBean.
 */
package com.star.gpt.chatone.app.network

import com.star.gpt.chatone.data.model.bean.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService2 {
    companion object{
        const val HOST_URL2 ="https://aip.baidubce.com"
    }
    // Text moderation check
    @FormUrlEncoded
    @POST("/rest/2.0/solution/v1/text_censor/v2/user_defined?access_token=YOUR_ACCESS_TOKEN")
    suspend fun checkText(@Field("text") text: String): ApiResponse<CheckBean>
}
