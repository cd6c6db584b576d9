/*
 * Drives the account screen: it shows the cached user's ID and membership state, and offers
 * actions for logout, upgrading, rating, sharing, customer service and the agreements. The
 * membership panel is redrawn from CacheUtil by refreshUserInfo on every onResume and after
 * logout; the view model's LiveData is only logged. The layout binding receives the view model and
 * a MineClick instance, whose methods carry out the actions. The fragment registers with BusUtils
 * in initView and unregisters in onDestroy, and posts "login_out" once the user confirms logout.
 */
package com.star.gpt.chatone.ui.fragment.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.star.gpt.chatone.R
import com.star.gpt.chatone.app.base.BaseFragment
import com.star.gpt.chatone.app.ext.goPrivacyAgreement
import com.star.gpt.chatone.app.ext.goUserAgreement
import com.star.gpt.chatone.app.ext.jumpByLogin
import com.star.gpt.chatone.app.util.CacheUtil
import com.star.gpt.chatone.databinding.FragmentMineBinding
import ng.crazy.jetpackmvvm.ext.nav
import ng.crazy.jetpackmvvm.ext.navigateAction

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        BusUtils.register(this)
        mDatabind.viewModel = mViewModel
        mDatabind.click = MineClick()

        mDatabind.flUser.setOnClickListener {
            // Tapping the user area opens login only when signed out; when signed in the tap does
            // nothing.
            if (!CacheUtil.isLogin()) it.nav().navigateAction(R.id.action_to_loginFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshUserInfo()
    }

    /**
     * Public entry point that redraws the membership panel by delegating to refreshUserInfo.
     */
    fun refreshVIp() {
        refreshUserInfo()
    }

    internal fun refreshUserInfo() {
        if (CacheUtil.isLogin()) {
            // If the user is logged in but the cached user or its vipInfo is null, the labels keep
            // their previous text and only the logout button visibility below is updated.
            CacheUtil.getUser()?.vipInfo?.let {
                mDatabind.tvUid.text = "ID:CHATONE866${it.id}"
                // Types 2 to 5 each show the opened icon, an expiry date and their own title; any
                // other type, including 7, gets the upgrade prompt.
                when (it.types) {
                    2 -> {
                        mDatabind.ivOpen.setImageResource(R.mipmap.ic_opened_vip)
                        // ex_time is held in seconds, so it is multiplied by 1000 for
                        // millis2String; for example 86400 becomes 86,400,000 ms, then formatted
                        // as year-month-day.
                        mDatabind.tvSubTitle.text =
                            "到期时间：${
                                TimeUtils.millis2String(
                                    it.ex_time * 1000, TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                                )
                            }"
                        mDatabind.tvMainTitle.text = "尊贵的月会员"
                    }
                    3 -> {
                        mDatabind.ivOpen.setImageResource(R.mipmap.ic_opened_vip)
                        mDatabind.tvSubTitle.text =
                            "到期时间：${
                                TimeUtils.millis2String(
                                    it.ex_time * 1000, TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                                )
                            }"
                        mDatabind.tvMainTitle.text = "季会员"
                    }
                    4 -> {
                        mDatabind.ivOpen.setImageResource(R.mipmap.ic_opened_vip)
                        mDatabind.tvSubTitle.text =
                            "到期时间：${
                                TimeUtils.millis2String(
                                    it.ex_time * 1000, TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                                )
                            }"
                        mDatabind.tvMainTitle.text = "年会员"
                    }
                    5 -> {
                        mDatabind.ivOpen.setImageResource(R.mipmap.ic_opened_vip)
                        mDatabind.tvSubTitle.text =
                            "到期时间：${
                                TimeUtils.millis2String(
                                    it.ex_time * 1000, TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                                )
                            }"
                        mDatabind.tvMainTitle.text = "终身会员"
                    }
                    else -> {
                        mDatabind.ivOpen.setImageResource(R.mipmap.ic_open_vip)
                        mDatabind.tvSubTitle.text = "解锁无限制使用所有功能"
                        mDatabind.tvMainTitle.text = "升级高级会员"
                    }
                }
                // ex_time is in seconds; type 7 is exempt from expiry
                if (it.types != 7 && it.ex_time < TimeUtils.getNowMills() / 1000) {
                    mDatabind.ivOpen.setImageResource(R.mipmap.ic_open_vip)
                    // An expired membership keeps its type title and date but switches back to the
                    // upgrade icon, and a suffix is appended to the subtitle already set above.
                    mDatabind.tvSubTitle.text = "${mDatabind.tvSubTitle.text}(已过期)"
                }
            }
        } else {
            mDatabind.ivOpen.setImageResource(R.mipmap.ic_open_vip)
            mDatabind.tvSubTitle.text = "解锁无限制使用所有功能"
            mDatabind.tvMainTitle.text = "升级高级会员"
            mDatabind.tvUid.text = ""
        }
        // Evaluated after both branches, so the logout button also disappears as soon as logout
        // redraws the panel.
        mDatabind.flLoginOut.visibility = if (CacheUtil.isLogin()) View.VISIBLE else View.GONE

    }

    override fun createObserver() {
        super.createObserver()
        // The observed user only feeds a debug log; the panel itself is always drawn from
        // CacheUtil.
        mViewModel.userInfo.observe(this) {
            LogUtils.d(it)
        }
    }

    var dialog: MaterialDialog? = null

    inner class MineClick {

        /**
         * cancelable(false) means only the two buttons can close the dialog.
         */
        fun loginOut() {
            MaterialDialog(context!!).apply {
                title(text = "是否退出登录")
                cancelable(false)
                positiveButton(text = "退出") {
                    // The cached user is cleared first, so the refresh that follows draws the
                    // panel from the emptied cache.
                    mViewModel.loginOut(this@MineFragment)
                    refreshUserInfo()
                    // Objects registered with BusUtils for this tag are notified only after the
                    // local panel has been updated.
                    BusUtils.post("login_out")
                }
                negativeButton(text = "取消") {}
                show()
            }
        }

        fun openVip() {
            jumpByLogin(nav()) {
                // Navigates to the VIP screen only when the type is 7 or the expiry time has
                // passed. A missing user or vipInfo yields ex_time 0, which counts as passed.
                // Active members of other types stay on this screen.
                if ("7" == CacheUtil.getUser()?.vipInfo?.types.toString() || (CacheUtil.getUser()?.vipInfo?.ex_time ?: 0L) < TimeUtils.getNowMills() / 1000) {
                    nav().navigateAction(
                        R.id.action_to_vipFragment, Bundle()
                    )
                }
            }
        }

        fun goAppraise() {
            try {
                // A market: URI asks an installed store app to open this package's page.
                val uri = Uri.parse("market://details?id=${requireActivity().packageName}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.showShort("您的手机上为搜索到任何应用市场！")
            }
        }

        fun goShare() {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "欢迎使用ChatOne,下载地址：https://download.example/ChatOne_Lastest_Release.apk"
            )
            intent.type = "text/plain"
            // The chooser lets the user pick any app that accepts plain-text ACTION_SEND.
            startActivity(Intent.createChooser(intent, "分享到"))
        }

        fun goWXService() {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID")
                )
            )
        }

        fun goUserAgreement() {
            goUserAgreement(nav())
        }

        fun goPrivacyAgreement() {
            goPrivacyAgreement(nav())
        }

    }

    companion object {
        fun newInstance() = MineFragment()
    }

    override fun onDestroy() {
        // Matches the register call in initView, so the bus stops holding this fragment once it is
        // destroyed.
        BusUtils.unregister(this)
        super.onDestroy()
    }

}
