/*
 * Mutable user record in which every field has a default, so a UserInfo() with no arguments is
 * valid; vipInfo stays null when absent.
 */
package com.star.gpt.chatone.data.model.bean

import android.os.Parcelable
import com.star.gpt.chatone.data.VipInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfo(
    var id: String="",
    var name: String="",
    var token: String="",
    var permissions: List<String> = emptyList(),
    var level: String="",
    var header: String="",
    var openid: String="",
    var vipInfo: VipInfo.Info? = null
) : Parcelable
