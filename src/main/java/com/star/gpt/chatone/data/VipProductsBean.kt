/*
 * A VIP product offer; only isSelect, false by default, is mutable.
 */
package com.star.gpt.chatone.data

data class VipProductsBean(
    val id: Int,
    val title: String,
    val price: String,
    val final_price: String,
    val note: String,
    var isSelect: Boolean = false
)
