/*
 * Banner page holder whose data is a drawable resource id.
 */
package com.star.gpt.chatone.app.weight.banner

import android.view.View
import android.widget.ImageView
import com.zhpan.bannerview.holder.BaseViewHolder

/**
 * Welcome banner page: shows one drawable resource.
 */
class WelcomeBannerViewHolder(itemView: View) : BaseViewHolder<Int>(itemView) {
    /**
     * An item view that is not an ImageView is left unchanged.
     */
    override fun bind(data: Int) {
        (itemView as? ImageView)?.setImageResource(data)
    }
}
