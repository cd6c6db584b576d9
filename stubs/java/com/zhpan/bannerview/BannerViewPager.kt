// Stand-in for the BannerViewPager library's BannerViewPager view (the project only finds it by id
// and posts to it, so it is a plain container).
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zhpan.bannerview.holder.BaseViewHolder

class BannerViewPager<T, VH : BaseViewHolder<T>> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
