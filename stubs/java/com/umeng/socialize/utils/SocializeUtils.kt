// Stand-in for the Umeng share SDK's SocializeUtils (dialog helper).
package com.umeng.socialize.utils

import android.app.Dialog

object SocializeUtils {
    @JvmStatic
    fun safeCloseDialog(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) dialog.dismiss()
    }
}
