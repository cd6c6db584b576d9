/*
 * A car record of text fields; vin defaults to an empty string.
 */
package com.star.gpt.chatone.data.model.bean

data class CarBean(
    var 编号: String,
    var 状态: String,
    var 电量: String,
    var 里程: String,
    var vin: String = ""
)
