/*
 * Mutable data holder for a task's id, code, name, type, and start and end point ids.
 */
package com.star.gpt.chatone.data.model.bean

data class CreateTaskBean(
    var code: String,
    var endPointId: Int,
    var id: Int,
    var name: String,
    var startPointId: Int,
    var type: Int
)
