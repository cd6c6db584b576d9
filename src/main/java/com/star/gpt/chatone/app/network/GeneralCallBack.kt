/*
 * Callback contract reporting an outcome as success or failure, carrying no data.
 */
package com.star.gpt.chatone.app.network

interface GeneralCallBack {
    fun success()
    fun fail()
}
