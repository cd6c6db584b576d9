/*
 * Robolectric tests of the mine tab, the VIP purchase page and login. Fake answers go into
 * Backend.answers by path, and Backend.bodyOf returns what the app sent, so each test checks both
 * what the screen shows and what was posted. Membership rows follow the /api/isvip answer that is
 * asked again each time the main screen returns. Logging out clears CacheUtil's user. Both the
 * password login and the WeChat login end on the main screen with the user cached.
 */
package com.star.gpt.chatone

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.star.gpt.chatone.app.util.CacheUtil
import com.star.gpt.chatone.ui.activity.MainActivity
import com.star.gpt.chatone.ui.fragment.login.LoginFragment
import com.star.gpt.chatone.ui.fragment.mine.VipFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The safe call means a missing view gives the string "null" rather than throwing, so the result
 * can be compared directly.
 */
private fun MainActivity.text(id: Int) = findViewById<TextView>(id)?.text.toString()

/**
 * Unlike text, this throws if the view is missing.
 */
private fun MainActivity.visibility(id: Int) = findViewById<View>(id).visibility

@RunWith(RobolectricTestRunner::class)
class MineVipLoginTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun mineRowsFollowTheMembership() {
        val (activity, nav) = launchMain()
        // This is repeated inside until, so each poll selects the mine tab again after navigating
        // back.
        fun mine() = activity.findViewById<BottomNavigationView>(R.id.mainBottom).setSelectedItemId(R.id.menu_mine)
        mine()
        // The mine page's views exist only once the tab has been built.
        until { activity.findViewById<View>(R.id.tvMainTitle) != null }
        // These are the logged-out defaults: a prompt to upgrade, and no logout row.
        assertEquals("升级高级会员", activity.text(R.id.tvMainTitle))
        assertEquals("Version 1.0", activity.text(R.id.tvVersion))
        assertEquals(View.GONE, activity.visibility(R.id.flLoginOut))
        // While logged out, tapping the user row opens the login page.
        activity.findViewById<View>(R.id.flUser).performClick()
        until { activity.shown is LoginFragment }

        // Back on the main screen /api/isvip is asked again; its answer becomes the cached membership.
        login()
        // The answer is set before navigateUp, because returning to the main screen is what
        // triggers the new request.
        Backend.answers["/api/isvip"] = Backend.EXPIRED
        nav.navigateUp()
        until { mine(); activity.text(R.id.tvSubTitle) == "到期时间：1970-01-01(已过期)" }
        assertEquals("尊贵的月会员", activity.text(R.id.tvMainTitle))

        // ex_time 4102488000 is 4102444800 + 43200, which is noon UTC on 2100-01-01. The expected
        // date in the later assertion therefore holds in any zone within twelve hours of UTC.
        Backend.answers["/api/isvip"] = """{"code":"0","message":"ok","Info":{"id":100,"ex_time":4102488000,"types":3}}"""
        // Opening login and going back is only a way to make the main screen ask /api/isvip again.
        nav.navigate(R.id.action_to_loginFragment)
        until { activity.shown is LoginFragment }
        nav.navigateUp()
        until { mine(); activity.text(R.id.tvMainTitle) == "季会员" }
        assertEquals("到期时间：2100-01-01", activity.text(R.id.tvSubTitle))
        // Once a membership is active, the subscribe entry is hidden.
        assertEquals(View.GONE, activity.visibility(R.id.flSubVip))

        // Logging out asks for confirmation, and the test presses the dialog's positive button.
        activity.findViewById<View>(R.id.flLoginOut).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertNull(CacheUtil.getUser())
        // After logging out, every row returns to the logged-out state seen at the start.
        assertEquals("升级高级会员", activity.text(R.id.tvMainTitle))
        assertEquals(View.GONE, activity.visibility(R.id.flLoginOut))
        assertEquals(View.VISIBLE, activity.visibility(R.id.flSubVip))
    }

    @Test
    fun vipPageOrdersTheSelectedProduct() {
        login()
        // This builds a JSON array of three products with ids 11, 12 and 13.
        Backend.answers["/api/products"] = (11..13).joinToString(",", "[", "]") {
            """{"id":$it,"title":"会员$it","price":"30","final_price":"18","note":"限时"}"""
        }
        // param is itself a JSON string holding the WeChat pay request fields.
        Backend.answers["/api/pay/order"] = """{"doc_id":1,"param":"{\"appid\":\"wx1\",\"partnerid\":\"p\",
            \"prepayid\":\"pp\",\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}"}"""
        val (activity, nav) = launchMain()
        nav.navigate(R.id.action_to_vipFragment)
        // The list fills asynchronously, so the test waits for all three products.
        until { activity.findViewById<RecyclerView>(R.id.rlvVipType)?.adapter?.itemCount == 3 }
        // No product is tapped, so the order's coin_scheme_id of 11 shows that the first product
        // is the one selected by default.
        activity.findViewById<View>(R.id.tvSubVip).performClick()
        // The WeChat app is absent, so the OpenSDK's sendReq stops at its signature check and logs it.
        until {
            ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq failed") }
        }
        val order = JSONObject(Backend.bodyOf("/api/pay/order")!!)
        assertEquals(listOf(11, 2), listOf(order.getInt("coin_scheme_id"), order.getInt("channel")))
        assertEquals("open-7", order.getString("equipment_id"))

        // Back on the VIP page opens a popup instead of leaving, and the destination stays
        // unchanged until tvExit is tapped.
        activity.onBackPressedDispatcher.onBackPressed()
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        assertEquals(R.id.vipFragment, nav.currentDestination!!.id)
        popup.findViewById<View>(R.id.tvExit).performClick()
        until { activity.shown !is VipFragment }
        assertEquals(R.id.mainFragment, nav.currentDestination!!.id)
    }

    @Test
    fun loginCachesTheUser() {
        val (activity, nav) = launchMain()
        fun openLogin() {
            nav.navigate(R.id.action_to_loginFragment)
            until { activity.shown is LoginFragment }
        }
        openLogin()
        // With the agreement box unchecked, the click only shows this toast.
        activity.findViewById<View>(R.id.loginSub).performClick()
        assertEquals("请先阅读并同意用户协议及隐私政策", toast())

        // The answer's fields become the cached user, as the name and openid checks below show.
        Backend.answers["/api/login"] = """{"id":"9","name":"小明","token":"t","header":"","openid":"o9"}"""
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        activity.findViewById<EditText>(R.id.etUsername).setText("ming")
        activity.findViewById<EditText>(R.id.etPassword).setText("secret")
        activity.findViewById<View>(R.id.loginSub).performClick()
        until { nav.currentDestination!!.id == R.id.mainFragment }
        assertEquals("小明" to "o9", CacheUtil.getUser()!!.name to CacheUtil.getUser()!!.openid)
        val body = JSONObject(Backend.bodyOf("/api/login")!!)
        assertEquals("ming" to "secret", body.getString("username") to body.getString("password"))

        // The user is cleared so that the WeChat path starts logged out.
        CacheUtil.setUser(null)
        Backend.answers["/api/adduser"] = "{}"
        openLogin()
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        // WeChat login sends its openid to /api/adduser, and the cached user must carry the same
        // openid.
        activity.findViewById<View>(R.id.llWxLogin).performClick()
        until { nav.currentDestination!!.id == R.id.mainFragment }
        val openid = JSONObject(Backend.bodyOf("/api/adduser")!!).getString("openid")
        assertEquals(openid, CacheUtil.getUser()!!.openid)
    }
}
