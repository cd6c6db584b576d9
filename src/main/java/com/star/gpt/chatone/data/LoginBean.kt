package com.star.gpt.chatone.data

/**
 * The user that /api/login answers; its fields are those of UserInfo that the server knows.
 */
data class LoginBean(
    val id: String,
    val name: String,
    val token: String,
    val header: String,
    val openid: String
)
