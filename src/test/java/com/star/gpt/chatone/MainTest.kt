/*
 * Robolectric tests of the main screen, where picking a bottom tab moves the pager and renames the
 * toolbar, and the /api/isvip answer decides whether the subscribe entry shows. Each test stores
 * its fake answer in Backend.answers before launchMain, so the request made from the main screen
 * finds it.
 */
package com.star.gpt.chatone

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun tabsSwitchPagesAndTitles() {
        val (activity, _) = launchMain()
        val bottom = activity.findViewById<BottomNavigationView>(R.id.mainBottom)
        val pager = activity.findViewById<ViewPager2>(R.id.mainViewpager)
        val title = activity.findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tvTitle)
        // The tabs are listed in an order that shifts the expected page by one: apply is page 1,
        // painting 2, mine 3, and robot wraps to (3 + 1) % 4 = 0.
        listOf(R.id.menu_apply to "应用", R.id.menu_painting to "AI绘画", R.id.menu_mine to "我的", R.id.menu_robot to "AI聊天")
            .forEachIndexed { i, (item, text) ->
                bottom.selectedItemId = item
                // Page and title are compared as one pair, so a failure shows both values
                // together.
                assertEquals((i + 1) % 4 to text, pager.currentItem to title.text.toString())
            }
    }

    @Test
    fun unpaidAnswerShowsTheSubscribeEntry() {
        Backend.answers["/api/isvip"] = Backend.UNPAID
        val (activity, nav) = launchMain()
        val entry = activity.findViewById<View>(R.id.flSubVip)
        // The entry appears only after the answer arrives, so the test polls instead of checking
        // at once.
        Backend.waitFor { entry.visibility == View.VISIBLE }
        entry.performClick()
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
        // Logged out, the entry leads to login. After going back and logging in, the same entry
        // opens the VIP page instead.
        nav.navigateUp()
        login()
        activity.findViewById<View>(R.id.flSubVip).performClick()
        assertEquals(R.id.vipFragment, nav.currentDestination!!.id)
    }

    @Test
    fun paidAnswerHidesTheSubscribeEntry() {
        Backend.answers["/api/isvip"] = Backend.PAID
        val (activity, _) = launchMain()
        // Waiting for the request body first means the GONE check runs only after the membership
        // was actually asked for.
        Backend.waitFor { Backend.bodyOf("/api/isvip") != null }
        Backend.waitFor { activity.findViewById<View>(R.id.flSubVip).visibility == View.GONE }
    }
}
