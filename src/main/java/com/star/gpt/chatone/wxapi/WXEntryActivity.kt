package com.star.gpt.chatone.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

/**
 * 微信登录回调Activity
 *
 */
class WXEntryActivity : WXCallbackActivity()
