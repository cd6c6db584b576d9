// Stand-in for the marqueen library's MarqueeFactory: turns each data item into one marquee view.
package com.gongwen.marqueen

import android.content.Context
import android.view.View

abstract class MarqueeFactory<T : View, E>(context: Context) {
    internal val marqueeViews = mutableListOf<T>()

    abstract fun generateMarqueeItemView(data: E): T

    fun setData(datas: List<E>) {
        marqueeViews.clear()
        datas.mapTo(marqueeViews) { generateMarqueeItemView(it) }
    }
}
