/*
 * Holds the moderation verdict: conclusion text, its numeric type, and log id.
 */
package com.star.gpt.chatone.app.network

data class CheckBean(
    val conclusion: String,
    val conclusionType: Int,
    val log_id: Long
)
