package com.star.gpt.chatone.ui.fragment.chat

/**
 * type is used unchanged as the list item type, so keep it 1 or 2.
 */
data class ChatBean(
    var type: Int = 1,                     //类型 1:回答，2问题
    var content: String = "",              //内容
    var state: Int = -1,                   //状态，-1 初始状态
)
