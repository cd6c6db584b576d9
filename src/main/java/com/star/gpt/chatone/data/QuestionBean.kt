/*
 * One question entry with its answer text, numeric id and qtype.
 */
package com.star.gpt.chatone.data

data class QuestionBean(
    val answer: String,
    val id: Int,
    val qtype: String,
    val question: String
)
