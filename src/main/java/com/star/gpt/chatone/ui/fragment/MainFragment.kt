/*
 * Hosts the main screen: a four-page ViewPager2 driven by a bottom navigation bar, with a toolbar
 * whose title follows the selected tab and a subscribe entry whose visibility follows the VIP
 * expiry time. Each onResume asks the view model for VIP info, and the observer then writes it
 * into the cached user, toggles the subscribe entry and posts a refresh_user_info bus event. The
 * companion LiveData vin is shared across the process, read elsewhere through the top-level
 * getVin, and reset when the fragment is destroyed.
 */
@file:JvmName("MainFragmentKt")

package com.star.gpt.chatone.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BusUtils
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.star.gpt.chatone.R
import com.star.gpt.chatone.app.appViewModel
import com.star.gpt.chatone.app.base.BaseFragment
import com.star.gpt.chatone.app.ext.init
import com.star.gpt.chatone.app.ext.initMain
import com.star.gpt.chatone.app.ext.interceptLongClick
import com.star.gpt.chatone.app.ext.jumpByLogin
import com.star.gpt.chatone.app.ext.setUiTheme
import com.star.gpt.chatone.app.util.CacheUtil
import com.star.gpt.chatone.databinding.FragmentMainBinding
import com.star.gpt.chatone.viewmodel.state.MainViewModel
import kotlinx.android.synthetic.main.fragment_main.view.*
import ng.crazy.jetpackmvvm.ext.nav
import ng.crazy.jetpackmvvm.ext.navigateAction

class MainFragment :
    BaseFragment<MainViewModel, FragmentMainBinding>() {
    companion object {
        /**
         * Because it lives in the companion, every MainFragment shares this one instance and it
         * outlives any single fragment; onDestroy writes an empty string back.
         */
        var vin = MutableLiveData<String>("")
    }

    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with BusUtils.unregister in onDestroy, which ends the registration when the
        // fragment goes away.
        BusUtils.register(this)
        requireView().toolbar.findViewById<TextView>(R.id.tvTitle).text = "AI聊天"
        requireView().toolbar.findViewById<FrameLayout>(R.id.flSubVip).setOnClickListener {
            // The VIP screen is not opened directly; the navigation is handed to jumpByLogin as a
            // block.
            jumpByLogin(nav()) {
                nav().navigateAction(R.id.action_to_vipFragment, Bundle())
            }
        }
        val viewPager:ViewPager2  = requireView().findViewById(R.id.mainViewpager)

        val mBottomNavigationView:BottomNavigationViewEx  = requireView().findViewById(R.id.mainBottom)
        /**
         * 初始化Viewpager2

         * 初始化BottomNavigationView

         */
        viewPager.initMain(this)

        // Each menu id maps to a fixed page index (robot 0, apply 1, painting 2, mine 3). Passing
        // false to setCurrentItem switches pages without a scroll animation, and every branch
        // makes the toolbar visible and retitles it.
        mBottomNavigationView.init {
            when(it){
                R.id.menu_apply->{
                    requireView().toolbar.visibility = View.VISIBLE
                    requireView().mainViewpager.setCurrentItem(1,false)
                    requireView().toolbar.findViewById<TextView>(R.id.tvTitle).text = "应用"


                }
                R.id.menu_mine->{
                    requireView().toolbar.visibility = View.VISIBLE
                    requireView().mainViewpager.setCurrentItem(3,false)
                    requireView().toolbar.findViewById<TextView>(R.id.tvTitle).text = "我的"
                }
                R.id.menu_painting->{
                    requireView().toolbar.visibility = View.VISIBLE
                    requireView().mainViewpager.setCurrentItem(2,false)
                    requireView().toolbar.findViewById<TextView>(R.id.tvTitle).text = "AI绘画"
                }
                R.id.menu_robot->{
                    requireView().toolbar.visibility = View.VISIBLE
                    requireView().mainViewpager.setCurrentItem(0,false)
                    requireView().toolbar.findViewById<TextView>(R.id.tvTitle).text = "AI聊天"
                }


            }
        }
        requireView().mainBottom.interceptLongClick(R.id.menu_robot, R.id.menu_apply,R.id.menu_painting, R.id.menu_mine)


    }

    override fun createObserver() {
        appViewModel.run {
            appColor.observeInFragment(this@MainFragment, Observer {
                setUiTheme(it, requireView().mainBottom)
            })
            appAnimation.observeInFragment(this@MainFragment, Observer {
            })

        }
        // Fires after each getVipInfo call from onResume. The cached user is updated only when one
        // exists, but the subscribe entry toggle and the bus post run either way.
        mViewModel.vipInfo.observe(this) {
            val user = CacheUtil.getUser()
            if (user != null) {
                user.id = it.info.id.toString()
                user.vipInfo = it.info
                CacheUtil.setUser(user)
            }
            // ex_time is in seconds: show the subscribe entry once the VIP has expired
            if (it.info.ex_time < (System.currentTimeMillis() / 1000)) {
                // For example, ex_time 1,700 with the clock at 1,800,000 ms (1,800 s) lands here;
                // equal values take the else branch.
                requireView().toolbar.findViewById<FrameLayout>(R.id.flSubVip).visibility =
                    View.VISIBLE

            } else {
                requireView().toolbar.findViewById<FrameLayout>(R.id.flSubVip).visibility =
                    View.GONE
            }
            BusUtils.post("refresh_user_info")
        }
    }

    fun loginOut() {
        requireView().toolbar.findViewById<FrameLayout>(R.id.flSubVip).visibility =
            View.VISIBLE
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen refreshes the VIP state and the
        // subscribe entry.
        mViewModel.getVipInfo()
    }

    override fun onDestroy() {
        vin.value = ""
        BusUtils.unregister(this)
        super.onDestroy()
    }
}

/**
 * Top-level function compiled into the MainFragmentKt class, so Java code can call
 * MainFragmentKt.getVin().
 */
fun getVin(): MutableLiveData<String> {
    return MainFragment.vin
}
