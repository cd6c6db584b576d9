// Stand-in for the Umeng share SDK's UMShareListener (share callbacks).
package com.umeng.socialize

import com.umeng.socialize.bean.SHARE_MEDIA

interface UMShareListener {
    fun onStart(share_media: SHARE_MEDIA?)
    fun onResult(share_media: SHARE_MEDIA?)
    fun onError(share_media: SHARE_MEDIA?, t: Throwable?)
    fun onCancel(share_media: SHARE_MEDIA?)
}
