/*
 * Launches whatever activity the manifest names as launcher and runs the main looper's queued
 * work. It then prints, in depth-first order, every visible non-blank text of the newest dialog,
 * or of the activity's window when no dialog exists.
 */
package com.star.gpt.chatone

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Android's part of the start (start.sh): launches the manifest's launcher activity and prints the
 * texts that the first screen shows, the consent dialog's on a first start.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // This fails at once if the manifest declares no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        // Work posted during startup, such as showing a dialog, runs only when the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()
        texts(ShadowDialog.getLatestDialog()?.window?.decorView ?: activity.window.decorView).forEach(::println)
    }

    /**
     * A hidden view drops its whole subtree. TextView is checked before ViewGroup, so each
     * TextView contributes only its own text.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
