/*
 * OkHttp interceptor that copies each outgoing request and adds fixed token and platform headers
 * before passing it on.
 */
package com.star.gpt.chatone.app.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class MyHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val builder: Request.Builder = request.newBuilder()
        // addHeader appends, so a token header already on the request is kept alongside this one.
        builder.addHeader("token", "token123456")
        builder.addHeader("x-platform", "Android")
        return chain.proceed(builder.build())
    }
}
