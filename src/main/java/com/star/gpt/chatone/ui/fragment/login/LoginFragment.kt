/*
 * Runs the login screen: it sets up the toolbar, binds the view model, and offers two login paths.
 * One path is account login through the view model. The other is third-party authorisation via
 * UMShareAPI on the WEIXIN platform, which then saves the returned profile through addUser. Both
 * paths are refused with a toast unless the agreement checkbox is ticked. Each path navigates up
 * only from its success callback.
 */
package com.star.gpt.chatone.ui.fragment.login

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.star.gpt.chatone.R
import com.star.gpt.chatone.app.base.BaseFragment
import com.star.gpt.chatone.app.ext.goPrivacyAgreement
import com.star.gpt.chatone.app.ext.goUserAgreement
import com.star.gpt.chatone.app.ext.hideSoftKeyboard
import com.star.gpt.chatone.app.ext.initClose
import com.star.gpt.chatone.app.ext.toast
import com.star.gpt.chatone.data.model.bean.UserInfo
import com.star.gpt.chatone.databinding.FragmentLoginBinding
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.utils.SocializeUtils
import ng.crazy.jetpackmvvm.ext.nav

class LoginFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginBinding>() {
    /**
     * Created in initView, so it must exist before any authorisation callback shows or closes it.
     */
    lateinit var dialog: ProgressDialog

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        dialog = ProgressDialog(context)
        setHasOptionsMenu(true)
        // The fragment's view already exists by initView, which lets requireView find the toolbar
        // inside the inflated layout.
        val toolBar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolBar.title = ""
        mActivity.setSupportActionBar(toolBar)
        // The keyboard is hidden before navigating up so it does not stay open over the previous
        // screen.
        toolBar.initClose {
            hideSoftKeyboard(activity)
            nav().navigateUp()
        }
        val title = toolBar.findViewById<TextView>(R.id.tvTitle)
        title.text="登录"

    }

    override fun onResume() {
        super.onResume()
        // The box is cleared on every resume, including a return from the agreement pages, so the
        // user must tick it again before either login runs.
        mDatabind.checkbox.isChecked = false
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    /**
     * No observers are registered; results come back only through the SuccessCallBack passed to
     * the view model.
     */
    override fun createObserver() {
    }

    //请求点击事件
    inner class ProxyClick {

        /**
         * The binding attaches this listener to the password-visibility toggle, and its checked
         * state drives isShowPwd.
         */
        var onCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                mViewModel.isShowPwd.set(isChecked)
            }

        /**
         * Only the username is reset; the password is left untouched.
         */
        fun clear() {
            mViewModel.username.set("")
        }

        fun login() {
            if (mDatabind.checkbox.isChecked){
                // Navigation back happens only inside success(); otherwise the fragment stays on
                // screen.
                mViewModel.login(object : LoginRegisterViewModel.SuccessCallBack {
                    override fun success() {
                        nav().navigateUp()
                    }
                })
            }else{
                toast("请先阅读并同意用户协议及隐私政策")
            }
        }

        fun wxlogin() {
            if (mDatabind.checkbox.isChecked){
                // The listener may be called off the main thread, so every callback wraps its UI
                // work in runOnUiThread.
                UMShareAPI.get(context).getPlatformInfo(
                    mActivity,
                    SHARE_MEDIA.WEIXIN,
                    object : UMAuthListener {
                        override fun onStart(platform: SHARE_MEDIA) {
                            mActivity.runOnUiThread {
                                // Shown while authorisation runs; every outcome callback closes it.
                                dialog.show()
                            }
                        }

                        override fun onError(
                            platform: SHARE_MEDIA,
                            action: Int,
                            t: Throwable
                        ) {
                            mActivity.runOnUiThread {
                                // safeCloseDialog closes the progress dialog opened in onStart
                                // before the error toast appears.
                                SocializeUtils.safeCloseDialog(dialog)
                                Toast.makeText(
                                    context,
                                    "失败：" + t.message,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }

                        override fun onComplete(
                            platform: SHARE_MEDIA,
                            action: Int,
                            data: MutableMap<String, String>
                        ) {
                            mActivity.runOnUiThread {
                                SocializeUtils.safeCloseDialog(dialog)
                                // The id is sent empty, and refresh_token is stored as the token.
                                // The string templates turn a missing map key into the literal
                                // text null instead of failing.
                                mViewModel.addUser(UserInfo(id="",openid = "${data["openid"]}",name="${data["name"]}",token="${data["refresh_token"]}",header = "${data["profile_image_url"]}"),object : LoginRegisterViewModel.SuccessCallBack {
                                    override fun success() {
                                        nav().navigateUp()
                                    }
                                })

                            }
                        }

                        // A cancelled authorisation closes the dialog and only shows a toast; no
                        // user is added.
                        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                            mActivity.runOnUiThread {
                                SocializeUtils.safeCloseDialog(dialog)
                                Toast.makeText(
                                    context,
                                    "取消了",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    })

            }else{
                toast("请先阅读并同意用户协议及隐私政策")
            }
        }

        /**
         * Delegates to the top-level extension of the same name, passing this fragment's
         * NavController.
         */
        fun goUserAgreement() {
            goUserAgreement(nav())
        }

        fun goPrivacyAgreement() {
            goPrivacyAgreement(nav())
        }
    }
}
