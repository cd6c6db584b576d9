// Stand-in for the BannerViewPager library's dp-to-px helper (com.zhpan.bannerview.transform.toPx).
package com.zhpan.bannerview.transform

import android.content.res.Resources

/** This many dp, in pixels. Float, as coil's RoundedCornersTransformation(radius) takes it. */
fun Int.toPx(): Float = this * Resources.getSystem().displayMetrics.density
