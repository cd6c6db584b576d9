// Stand-in for the Umeng share SDK's SHARE_MEDIA platform enum.
package com.umeng.socialize.bean

enum class SHARE_MEDIA { WEIXIN }
