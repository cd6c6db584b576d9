/*
 * Builds two Retrofit services on first use, each with its own OkHttp client that adds
 * MyHeadInterceptor and a Gson converter.
 */
package com.star.gpt.chatone.app.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base URLs come from the settings chatone.host and chatone.host2; unset, the constants apply.
 */
val apiService: ApiService by lazy {
    // Retrofit rejects a base URL whose path lacks a trailing slash, so an overriding property
    // must end in one.
    retrofit(System.getProperty("chatone.host", ApiService.HOST_URL)).create(ApiService::class.java)
}

val apiService2: ApiService2 by lazy {
    retrofit(System.getProperty("chatone.host2", ApiService2.HOST_URL2)).create(ApiService2::class.java)
}

@JvmName("apiService")
fun getApiService() = apiService

private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(OkHttpClient.Builder().addInterceptor(MyHeadInterceptor()).build())
    .addConverterFactory(GsonConverterFactory.create())
    .build()
