/*
 * Builds the row views for a scrolling marquee of subscriber entries. Each call to
 * generateMarqueeItemView inflates a fresh horizontal row. It starts an asynchronous load of the
 * avatar into a round image, then fills in the name and description text. The finished row is
 * returned straight away, without waiting for the image.
 */
package com.star.gpt.chatone.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.CircleCropTransformation
import com.gongwen.marqueen.MarqueeFactory
import com.star.gpt.chatone.R
import com.star.gpt.chatone.ui.fragment.mine.VipViewModel

class VipMarqueeFactory(context: Context) : MarqueeFactory<LinearLayout, VipViewModel.SubInfo>(context) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * 实现该方法，以达到自定义的效果
     *
     * @param data 数据源list中的任意一项数据
     * @return 返回代表数据的view
     */
    override fun generateMarqueeItemView(data: VipViewModel.SubInfo): LinearLayout {
        // The null parent leaves the row unattached, and no parent layout params are applied to
        // its root.
        val item = inflater.inflate(R.layout.item_vip_info_h, null) as LinearLayout
        val ivHead = item.findViewById<ImageView>( R.id.ivHead)
        val loader = Coil.imageLoader(ivHead.context)
        // Coil draws the result into ivHead itself. The row's text is set below without waiting
        // for the image.
        val request = ImageRequest.Builder(ivHead.context).data(data.avatar).target(ivHead)
        // The image is cropped to a circle and scaled to fit inside the view's bounds.
        request.transformations(CircleCropTransformation())
        request.scale(Scale.FIT)
        loader.enqueue(request.build())
        item.findViewById<TextView>( R.id.tvName).text = data.userName
        item.findViewById<TextView>( R.id.tvDes).text = data.des
        return item
    }

}
