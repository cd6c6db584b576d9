// Stand-in for the BannerViewPager library's page holder base class.
package com.zhpan.bannerview.holder

import android.view.View

abstract class BaseViewHolder<T>(val itemView: View) {
    abstract fun bind(data: T)
}
