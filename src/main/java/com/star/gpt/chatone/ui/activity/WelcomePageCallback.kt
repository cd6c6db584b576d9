/*
 * Shows the welcomeJoin text only while the pager is on the last guide page, at index resList.size
 * - 1, and hides it on every other page. With three images, only position 2 shows the text.
 */
package com.star.gpt.chatone.ui.activity

import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.star.gpt.chatone.R

import ng.crazy.jetpackmvvm.ext.view.gone
import ng.crazy.jetpackmvvm.ext.view.visible

class WelcomePageCallback(private val activity: WelcomeActivity) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        //显示或隐藏 跳转主页文案
        if (position == activity.resList.size - 1) {
            activity.findViewById<TextView>(R.id.welcomeJoin)
                .visible()
        } else {
            activity.findViewById<TextView>(R.id.welcomeJoin)
                .gone()
        }
    }
}
