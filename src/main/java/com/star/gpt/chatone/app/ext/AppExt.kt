package com.star.gpt.chatone.app.ext

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.star.gpt.chatone.R
import com.star.gpt.chatone.app.util.CacheUtil
import com.star.gpt.chatone.ui.fragment.apply.ApplyFragment
import com.star.gpt.chatone.ui.fragment.chat.ChatFragment
import com.star.gpt.chatone.ui.fragment.mine.MineFragment
import com.star.gpt.chatone.ui.fragment.painting.PaintingFragment
import ng.crazy.jetpackmvvm.ext.navigateAction

fun Fragment.toast(msg: String?) = ToastUtils.showShort(msg)

fun ViewModel.toast(msg: String?) = ToastUtils.showShort(msg)

fun hideSoftKeyboard(activity: Activity?) {
    activity?.let { KeyboardUtils.hideSoftInput(it) }
}

@JvmName("hideSoftKeyboardOf")
fun Activity?.hideSoftKeyboard() = hideSoftKeyboard(this)

/**
 * Runs the action when a user is logged in; otherwise opens the login page.
 */
@JvmName("jumpByLoginOf")
fun NavController.jumpByLogin(action: (NavController) -> Unit) {
    if (CacheUtil.isLogin()) action(this) else navigateAction(R.id.action_to_loginFragment)
}

fun jumpByLogin(nav: NavController, action: (NavController) -> Unit) = nav.jumpByLogin(action)

fun goUserAgreement(nav: NavController) = nav.navigate(R.id.webActivity, bundleOf("type" to 1))

fun goPrivacyAgreement(nav: NavController) = nav.navigate(R.id.webActivity, bundleOf("type" to 2))

fun Toolbar.initClose(onBack: (Toolbar) -> Unit): Toolbar {
    setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    setNavigationOnClickListener { onBack(this) }
    return this
}

/**
 * The main pages, in the order of the bottom menu: chat, apply, painting, mine.
 */
fun ViewPager2.initMain(fragment: Fragment): ViewPager2 {
    isUserInputEnabled = false
    // MainFragment keeps this view and its adapter: restoring saved pages into that adapter would throw.
    isSaveEnabled = false
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount() = 4

        override fun createFragment(position: Int) = when (position) {
            0 -> ChatFragment.newInstance()
            1 -> ApplyFragment.newInstance()
            2 -> PaintingFragment()
            else -> MineFragment.newInstance()
        }
    }
    return this
}

fun BottomNavigationView.init(navigationItemSelectedAction: (Int) -> Unit): BottomNavigationView {
    setOnNavigationItemSelectedListener {
        navigationItemSelectedAction(it.itemId)
        true
    }
    return this
}

/**
 * A long press on these items is consumed, so no tooltip shows.
 */
fun BottomNavigationView.interceptLongClick(vararg ids: Int) {
    val menuView = getChildAt(0) as ViewGroup
    ids.forEach { menuView.findViewById<View>(it).setOnLongClickListener { true } }
}

/**
 * The checked item takes the theme colour; the others stay grey.
 */
fun setUiTheme(color: Int, bottom: BottomNavigationView) {
    val states = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(color, Color.GRAY)
    )
    bottom.itemIconTintList = states
    bottom.itemTextColor = states
}
