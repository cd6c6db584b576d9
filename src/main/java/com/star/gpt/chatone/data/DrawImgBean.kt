/*
 * Wraps one list of strings in a single immutable holder.
 */
package com.star.gpt.chatone.data

data class DrawImgBean(
    val list: List<String>
)
