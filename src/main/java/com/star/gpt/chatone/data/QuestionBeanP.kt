/*
 * Groups QuestionBean entries together under a single qtype string.
 */
package com.star.gpt.chatone.data

data class QuestionBeanP(
    val qtype: String,
    val question: List<QuestionBean>
)
