// Stand-in for the Umeng share SDK's ShareAction. The share service and the WeChat app are not
// rebuilt: share() reports success once WeChat is set up through PlatformConfig, an error otherwise.
package com.umeng.socialize

import android.app.Activity
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

class ShareAction(private val activity: Activity?) {
    private var platform: SHARE_MEDIA? = null
    private var media: UMImage? = null
    private var listener: UMShareListener? = null

    fun setPlatform(platform: SHARE_MEDIA): ShareAction = apply { this.platform = platform }

    fun withMedia(media: UMImage): ShareAction = apply { this.media = media }

    fun setCallback(listener: UMShareListener?): ShareAction = apply { this.listener = listener }

    fun share() {
        listener?.onStart(platform)
        if (PlatformConfig.weixinId.isNullOrEmpty()) {
            listener?.onError(platform, IllegalStateException("WeChat is not set up (PlatformConfig.setWeixin)"))
        } else {
            listener?.onResult(platform)
        }
    }
}
