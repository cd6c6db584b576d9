/*
 * Fills each item_cars row from a CarBean, putting the VIN, status, charge and mileage fields into
 * their TextViews unchanged. The number column is layoutPosition + 1, so rows count from 1 by
 * their current position.
 */
package com.star.gpt.chatone.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.gpt.chatone.R
import com.star.gpt.chatone.data.model.bean.CarBean

//车队列表数据适配器
class CarAdapter(data: MutableList<CarBean>) :
    BaseQuickAdapter<CarBean, BaseViewHolder>(R.layout.item_cars,data) {

    override fun convert(holder: BaseViewHolder, item: CarBean) {
        // The row number comes from the current position, not from the bean, so it changes when
        // items above it are inserted or removed.
        holder.setText(R.id.tv_num,"${holder.layoutPosition+1}")
        holder.setText(R.id.tv_vin,item.vin)
        holder.setText(R.id.tv_status,item.状态)
        holder.setText(R.id.tv_electric,item.电量)
        holder.setText(R.id.tv_mileage,item.里程)
    }
}
