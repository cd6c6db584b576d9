// Stand-in for the Umeng share SDK's UMImage (an image to share, by URL, with an optional thumbnail).
package com.umeng.socialize.media

import android.content.Context

class UMImage(context: Context?, val url: String) {
    private var thumb: UMImage? = null

    fun setThumb(thumb: UMImage) {
        this.thumb = thumb
    }
}
