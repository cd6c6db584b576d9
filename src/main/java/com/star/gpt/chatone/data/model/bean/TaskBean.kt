/*
 * A task record; taskId defaults to id, so id = 7 gives taskId 7.
 */
package com.star.gpt.chatone.data.model.bean

data class TaskBean(
    var 编号: String,
    var statusCN: String,
    var 进度: String,
    var 差值: String,
    var id: Int = 0,
    var vin: String = "",
    var taskId: Int = id
)
