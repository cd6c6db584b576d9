/*
 * Runs a copy-writing screen: an item passed in the arguments fills the title and decides which
 * input fields show, and a tap on the generate button checks membership before any text is
 * requested. The path is Click.chatAI, then the view model's getVipInfo, then the vipInfo
 * observer, which either shows the subscription popup or calls isDefaultQuestion; that method
 * either reveals the preset answer or sends a prompt through chatGPT. The chatData observer then
 * shows the reply. Across these steps, the lottie view's visibility serves as the busy flag.
 */
package com.star.gpt.chatone.ui.fragment.apply

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.star.gpt.chatone.R
import com.star.gpt.chatone.app.base.BaseFragment
import com.star.gpt.chatone.app.ext.hideSoftKeyboard
import com.star.gpt.chatone.app.ext.initClose
import com.star.gpt.chatone.app.ext.jumpByLogin
import com.star.gpt.chatone.app.ext.toast
import com.star.gpt.chatone.app.network.GeneralCallBack
import com.star.gpt.chatone.data.ApplyBean
import com.star.gpt.chatone.databinding.FragmentGenerateCopyBinding
import com.star.gpt.chatone.ui.popup.ExitVipPopup
import ng.crazy.jetpackmvvm.ext.nav
import ng.crazy.jetpackmvvm.ext.navigateAction

class GenerateCopyFragment : BaseFragment<GenerateViewModel,FragmentGenerateCopyBinding>() {

    /**
     * Built on first use and reused after that. onCreated fills the ExitVipPopup's tips and two
     * buttons: one opens the VIP screen, the other only dismisses.
     */
    val popup by lazy {

        XPopup.Builder(requireContext())
            .setPopupCallback(object : SimpleCallback(){
                override fun onCreated(popupView: BasePopupView?) {
                    popupView?.findViewById<TextView>(R.id.tvTips)?.let {
                        it.text = "您的免费次数已用尽，\n继续使用请订阅会员"
                    }
                    popupView?.findViewById<TextView>(R.id.tvCancel)?.let {
                        it.text = "去订阅VIP"
                        it.setOnClickListener {
                            nav().navigateAction(R.id.action_to_vipFragment, Bundle())
                            popupView.dialog.dismiss()
                        }
                    }
                    popupView?.findViewById<TextView>(R.id.tvExit)?.let {
                        it.text = "再想想"
                        it.setOnClickListener {
                            popupView.dialog.dismiss()
                        }
                    }
                }
            })
            .asCustom(ExitVipPopup(requireContext()))
    }

    /**
     * Bound to the layout through mDatabind.click in initView; chatAI acts only once jumpByLogin
     * lets it through.
     */
    inner class Click{

        fun chatAI(){
            jumpByLogin(nav()) {
                // A visible animation means a request is in flight, so a repeat tap is ignored.
                // Every path that ends a request must hide it, or the button stays inert.
                if (mDatabind.lottieView.visibility == View.VISIBLE){
                    return@jumpByLogin
                }
                mDatabind.tvAIText.visibility = View.GONE
                mDatabind.lottieView.visibility = View.VISIBLE
                // The answer arrives through the vipInfo observer in createObserver, not here.
                mViewModel.getVipInfo()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        arguments?.let {
            // Cast to a nullable type, so when "data" is missing the data observer receives null
            // and changes nothing.
            mViewModel.data.value = it.getSerializable("data") as ApplyBean.Data?
        }

        mDatabind.viewModel = mViewModel
        mDatabind.click = Click()

        // Done or Enter closes the keyboard and consumes the event; any other action returns false
        // and keeps its default handling.
        mDatabind.etKeyword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                hideSoftKeyboard(requireActivity())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // The toolbar becomes the activity's action bar, and onDestroy clears it again.
        mActivity.setSupportActionBar(toolbar)
        toolbar.initClose {
            hideSoftKeyboard(activity)
            nav().navigateUp()
        }
    }

    override fun lazyLoadData() {
        // Registered with this fragment as owner, so the callback goes away with the fragment;
        // back only pops the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed(){
                nav().navigateUp()
            }

        })
    }

    override fun createObserver() {
        mViewModel.data.observe(this){
            if (it != null) {
                val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
                toolbar.findViewById<TextView>(R.id.tvTitle).text = it.title
                // tvTitle1 is hidden when questiona is empty, and etWordNum is shown only when
                // placeholdera has text.
                mDatabind.tvTitle1.visibility = if (TextUtils.isEmpty(it.questiona)) View.GONE else View.VISIBLE
                mDatabind.etWordNum.visibility = if (!TextUtils.isEmpty(it.placeholdera)) View.VISIBLE else View.GONE
            }
        }
        mViewModel.vipInfo.observe(this){
            if (it != null){
                // Code "1" with types "7" hides the animation and opens the popup. Any other
                // non-null reply goes on to isDefaultQuestion.
                if (TextUtils.equals(it.code,"1")
                    && TextUtils.equals("7", it.info.types.toString())){
                    this@GenerateCopyFragment.toast( "免费次数已用光")
                    mDatabind.lottieView.visibility = View.GONE
                    popup.show()
                }else{
                    isDefaultQuestion()
                }
            }
        }

        mViewModel.chatData.observe(this){
            // Shows the reply and clears the busy state.
            mDatabind.tvAIText.text = it.text
            mDatabind.tvAIText.visibility = View.VISIBLE
            mDatabind.lottieView.visibility = View.GONE
        }

    }

    override fun onDestroy() {
        // Detaches the toolbar from the activity before the fragment finishes.
        mActivity.setSupportActionBar(null)
        super.onDestroy()
    }


    /**
     * Does nothing unless the screen's item has been set. The membership check comes first, and
     * then the typed inputs choose between the preset answer and a new request.
     */
    fun isDefaultQuestion() {
        mViewModel.data.value?.let {
            // ex_time is compared in epoch seconds, and a missing info or ex_time counts as 0,
            // which means expired. For example, ex_time 1000 against a current time of
            // 1,700,000,000 seconds fails the check.
            if ((mViewModel.vipInfo.value?.info?.ex_time?:0L) < System.currentTimeMillis()/1000){
                this@GenerateCopyFragment.toast("会员已过期")
                mDatabind.lottieView.visibility = View.GONE
                popup.show()
                return
            }

            // Unchanged default inputs just reveal the preset answer
            if (TextUtils.equals(mDatabind.etKeyword.text, it.placeholderb)
                && TextUtils.equals(mDatabind.etWordNum.text, it.placeholdera)
            ) {
                mDatabind.tvAIText.visibility = View.VISIBLE
                mDatabind.lottieView.visibility = View.GONE
            } else {
                // In mast, "$0" takes the word-count field and "$1" takes the keyword. For
                // example, "$0 words on $1" with 200 and cats becomes "200 words on cats". Only mast
                // is a format pattern; the typed text goes in after formatting, "%" and all.
                val msg = String.format(mViewModel.data.value!!.mast)
                    .replace("$0",mDatabind.etWordNum.text.toString())
                    .replace("$1",mDatabind.etKeyword.text.toString())
                // success is left empty because the chatData observer shows the text. fail hides
                // the animation so a new tap is accepted.
                mViewModel.chatGPT(msg,object :GeneralCallBack{
                    override fun success() {
                    }

                    override fun fail() {
                        mDatabind.lottieView.visibility = View.GONE
                    }
                })
            }

        }
    }

}
