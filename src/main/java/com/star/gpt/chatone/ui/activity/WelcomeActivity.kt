/*
 * Decides what a launch of the app shows first. If a consent flag is already stored in the
 * "chatone" preferences, it goes straight to goMainPage; otherwise initDialog shows a consent
 * dialog that cannot be cancelled. Agreeing stores the flag, reports the grant, starts third-party
 * SDKs and then calls goMainPage, while declining reports the refusal and kills the process.
 * goMainPage shows guide pages on a first start, and there WelcomePageCallback and
 * ProxyClick.toMain take over; on later starts it shows a splash image for one second and then
 * opens MainActivity. initView has to assign mViewPager before either path reaches goMainPage.
 */
package com.star.gpt.chatone.ui.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.star.gpt.chatone.R
import com.star.gpt.chatone.app.base.BaseActivity
import com.star.gpt.chatone.app.util.CacheUtil
import com.star.gpt.chatone.app.weight.banner.WelcomeBannerViewHolder
import com.star.gpt.chatone.databinding.ActivityWelcomeBinding
import com.brivirix.party.ThirdUtil
import com.umeng.commonsdk.UMConfigure
import com.zhpan.bannerview.BannerViewPager

import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel
import ng.crazy.jetpackmvvm.ext.view.visible

class WelcomeActivity : BaseActivity<BaseViewModel, ActivityWelcomeBinding>() {

    /**
     * Assigned in initView before goMainPage can run, since goMainPage reads it on both of its
     * paths.
     */
    private lateinit var mViewPager: BannerViewPager<Int, WelcomeBannerViewHolder>

    /**
     * Guide images in display order; WelcomePageCallback treats index resList.size - 1 as the last
     * page, so adding or removing an image also moves the page that shows the join text.
     */
    var resList = arrayOf(R.mipmap.guide_1_bg, R.mipmap.guide_2_bg, R.mipmap.guide_3_bg)
    /**
     * Set only by initDialog; both button handlers use dialog!!, so they depend on initDialog
     * having run first.
     */
    var dialog: Dialog? = null
    var inflate: View? = null


    override fun initView(savedInstanceState: Bundle?) {

        BarUtils.setStatusBarLightMode(this, true)

        // Already running underneath; just close this extra launch
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            // Returning here, before the binding and pager setup, leaves nothing half-initialised
            // on the activity that is being closed.
            finish()
            return
        }
        // Lets the layout's click bindings reach toMain, which the join text on the last guide
        // page relies on.
        mDatabind.click = ProxyClick()

        findViewById<ConstraintLayout>(R.id.welcome_baseview).setBackgroundColor(Color.WHITE)

        mViewPager = findViewById(R.id.banner_view)

        // Only the agree handler writes this key, and a missing key reads as false, so a fresh
        // install always reaches the dialog.
        if (SPUtils.getInstance("chatone").getBoolean("isAgree")){
            goMainPage()
        }else{
            initDialog()
        }

    }


    fun initDialog(){
        dialog = Dialog(this, R.style.dialog)
        inflate = LayoutInflater.from(this).inflate(R.layout.diaologlayout, null)
        val agree : TextView = inflate!!.findViewById(R.id.succsebtn)
        val decline : TextView = inflate!!.findViewById(R.id.caclebtn)


        val textLike: TextView? = inflate?.findViewById(R.id.textlike)
        if (textLike != null) {
            val sp = SpannableStringBuilder()
            sp.append(textLike.text)
            val userAgreementSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(
                        Intent(this@WelcomeActivity, WebActivity::class.java).putExtra(
                            "type",
                            1
                        )
                    )
                }
            }
            // The offsets are fixed character positions in the layout's text, with the end
            // excluded, so 28 to 34 covers characters 28 to 33; if that text changes these numbers
            // must change with it, and an end past the text length makes setSpan throw.
            sp.setSpan(userAgreementSpan, 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textLike.text = sp

            val privacySpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(
                        Intent(this@WelcomeActivity, WebActivity::class.java).putExtra(
                            "type",
                            2
                        )
                    )
                }
            }
            sp.setSpan(privacySpan, 35, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textLike.text = sp

            sp.setSpan(ForegroundColorSpan(Color.BLUE), 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.setSpan(ForegroundColorSpan(Color.BLUE), 35, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan
            // onClick handlers.
            textLike.movementMethod = LinkMovementMethod.getInstance()
            // This last assignment comes after the colour spans and the movement method, so the
            // TextView ends up with all four spans.
            textLike.text = sp
        }

        agree.setOnClickListener {
            // The flag is written first, so the next launch skips the dialog even if SDK setup
            // below fails.
            SPUtils.getInstance("chatone").put("isAgree",true)

            UMConfigure.submitPolicyGrantResult(applicationContext, true);

            // Third-party SDKs are started only here, after consent, never on the path that
            // declines.
            ThirdUtil.initUM(this,"YOUR_UMENG_APP_KEY","","","YOUR_WECHAT_APP_ID","YOUR_WECHAT_APP_SECRET")

            dialog!!.dismiss()
            goMainPage()
        }

        decline.setOnClickListener {
            dialog!!.dismiss()

            UMConfigure.submitPolicyGrantResult(applicationContext, false);

            // The process is ended outright, so nothing after this handler runs for the declining
            // user.
            android.os.Process.killProcess(android.os.Process.myPid())
        }

        dialog!!.setContentView(inflate!!)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        // Because the dialog can't be cancelled, back presses and outside taps leave it open; only
        // the two buttons close it.
        dialog!!.setCancelable(false)

        dialog!!.show()
    }


    inner class ProxyClick() {
        fun toMain() {
            // The first-start flag is cleared only when the user taps join, so leaving partway
            // through the guide shows the guide again next time.
            CacheUtil.setFirst(false)
            startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
            finish()
            // Called right after finish, this swaps the default activity transition for a fade.
            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }

    fun goMainPage() {
        // First start: the guide pages instead; the join text on the last one runs toMain().
        if (CacheUtil.isFirst()) {
            // Each page gets a plain ImageView, and the callback shows or hides the join text as
            // pages change.
            mViewPager.setHolderCreator { WelcomeBannerViewHolder(ImageView(it.context)) }
                .registerOnPageChangeCallback(WelcomePageCallback(this))
                .create(resList.toList())
            // Navigation on this path is left to ProxyClick.toMain; no timer runs.
            return
        }

        findViewById<ImageView>(R.id.welcome_image).visible()

        // Posting on the pager view delays the switch to MainActivity by 1000 ms, while the
        // welcome image stays visible.
        mViewPager.postDelayed({
            startActivity(
                Intent(
                    this@WelcomeActivity,
                    MainActivity::class.java
                )
            )
            finish()
            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }, 1000)
    }
}
