// Stand-in for the marqueen library's MarqueeView: a ViewFlipper over the factory's item views.
package com.gongwen.marqueen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper

class MarqueeView<T : View, E> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    init {
        flipInterval = 3000
        inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    }

    /**
     * Takes a snapshot of the views, so a later setData doesn't update this stub, unlike the
     * library.
     */
    fun setMarqueeFactory(factory: MarqueeFactory<T, E>) {
        removeAllViews()
        factory.marqueeViews.forEach { addView(it) }
    }
}
