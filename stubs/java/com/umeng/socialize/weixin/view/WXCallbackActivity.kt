// Stand-in for the Umeng share SDK's WXCallbackActivity, the activity WeChat calls back into. The
// stand-in share never goes through WeChat, so there is nothing to deliver: it closes at once.
package com.umeng.socialize.weixin.view

import android.app.Activity
import android.os.Bundle

open class WXCallbackActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
