/*
 * Fills each item_task row from a TaskBean. taskId and id are turned into text with toString,
 * while statusCN, vin and the remaining two fields are shown as they are. Unlike a row counter,
 * tv_num shows the bean's own taskId.
 */
package com.star.gpt.chatone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.gpt.chatone.R
import com.star.gpt.chatone.data.model.bean.TaskBean

//任务列表数据适配器
class TaskAdapter(data: MutableList<TaskBean>) :
    BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_task,data) {

     override fun convert(holder: BaseViewHolder, item: TaskBean) {
        holder.setText(R.id.tv_num,item.taskId.toString())
        holder.setText(R.id.tv_id,item.id.toString())
        holder.setText(R.id.tv_status,item.statusCN)
        holder.setText(R.id.tv_car_vin,item.vin)
        holder.setText(R.id.tv_process,item.进度)
        holder.setText(R.id.tv_chazhi,item.差值)
     }
}
