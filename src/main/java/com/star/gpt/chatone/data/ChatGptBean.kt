/*
 * Holds one chat text, mutable so it can be replaced in place.
 */
package com.star.gpt.chatone.data

data class ChatGptBean(
    var text: String
)
