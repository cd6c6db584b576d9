// Stand-in for the BannerViewPager library's BannerViewPager view: a ViewPager2 whose pages are the holders that
// the holder creator makes, one for each item handed to create().
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.bannerview.holder.BaseViewHolder

class BannerViewPager<T, VH : BaseViewHolder<T>> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val pager = ViewPager2(context).also { addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT) }

    private lateinit var holderCreator: (ViewGroup) -> VH

    fun setHolderCreator(creator: (ViewGroup) -> VH) = apply { holderCreator = creator }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) =
        apply { pager.registerOnPageChangeCallback(callback) }

    fun create(data: List<T>) {
        pager.adapter = object : RecyclerView.Adapter<VH>() {
            override fun getItemCount() = data.size

            // ViewPager2 takes only pages that fill it.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = holderCreator(parent).apply {
                itemView.layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }

            override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(data[position])
        }
    }
}
