package com.star.gpt.chatone.app.util

import com.star.gpt.chatone.R

object ColorUtil {
    private val images = intArrayOf(R.mipmap.guide_1_bg, R.mipmap.guide_2_bg, R.mipmap.guide_3_bg)

    /**
     * One of the app's own images, as a URI that image loaders read.
     */
    fun randomImage() = "android.resource://com.star.gpt.chatone/${images.random()}"
}
