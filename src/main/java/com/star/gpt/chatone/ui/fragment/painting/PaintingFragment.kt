/*
 * Lets the user describe a picture, choose a style and an aspect ratio from tap-to-select grids,
 * and request a drawing. A tap on create checks login, shows the loading animation and asks for
 * VIP info; the vipInfo observer then either shows the subscribe popup or starts drawIMG, and the
 * chatData observer opens the result page with the description and the first image URL. The
 * animation's visibility serves as the in-progress flag shared by Click and both observers, so
 * answers that arrive after it is hidden are ignored.
 */
package com.star.gpt.chatone.ui.fragment.painting

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.star.gpt.chatone.R
import com.star.gpt.chatone.app.base.BaseFragment
import com.star.gpt.chatone.app.ext.jumpByLogin
import com.star.gpt.chatone.app.ext.toast
import com.star.gpt.chatone.app.network.GeneralCallBack
import com.star.gpt.chatone.databinding.FragmentPaintingBinding
import com.star.gpt.chatone.ui.popup.ExitVipPopup
import ng.crazy.jetpackmvvm.ext.nav
import ng.crazy.jetpackmvvm.ext.navigateAction

/**
 * AI painting: a description, a style and a size; the drawing opens on the result page.
 */
class PaintingFragment : BaseFragment<PaintingViewModel, FragmentPaintingBinding>() {

    /**
     * Six keywords shown three at a time; the paging in initView needs at least three, since fewer
     * would make the modulo divide by zero.
     */
    private val keywords = listOf("星空下的城堡", "雨中的小猫", "海边的日落", "未来城市", "山间小屋", "樱花小路")
    private val styles = listOf("photographic", "anime", "digital-art", "comic-book", "fantasy-art", "pixel-art")
    private val sizes = listOf("1:1", "4:3", "16:9")
    /**
     * Current keyword page; with six keywords it alternates 0, 1, 0 and so on.
     */
    private var keywordPage = 0
    /**
     * The selected style and size are read by the grids to highlight the chosen tag; style is also
     * passed to drawIMG.
     */
    var style = styles[0]
    var size = sizes[0]
    lateinit var keywordAdapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * Built lazily on first show because requireContext needs an attached fragment; the same popup
     * serves both the used-up and the expired case.
     */
    val popup by lazy {
        XPopup.Builder(requireContext()).setPopupCallback(object : SimpleCallback() {
            override fun onCreated(popupView: BasePopupView?) {
                popupView?.findViewById<TextView>(R.id.tvTips)?.text = "您的免费次数已用尽，\n继续使用请订阅会员"
                popupView?.findViewById<TextView>(R.id.tvCancel)?.apply {
                    text = "去订阅VIP"
                    setOnClickListener {
                        // Opens the VIP page, then closes the popup.
                        this@PaintingFragment.nav().navigateAction(R.id.action_to_vipFragment, Bundle())
                        popupView.dialog.dismiss()
                    }
                }
                popupView?.findViewById<TextView>(R.id.tvExit)?.apply {
                    text = "再想想"
                    setOnClickListener { popupView.dialog.dismiss() }
                }
            }
        }).asCustom(ExitVipPopup(requireContext()))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = Click()
        // The keyword grid's selector returns null, so no keyword is ever highlighted; tapping one
        // writes it into the description.
        keywordAdapter = tagList(mDatabind.rlvKeyword, keywords.take(3), { null }) { mDatabind.etDescription.setText(it) }
        tagList(mDatabind.rlvStyle, styles, { style }) { style = it }
        tagList(mDatabind.rlvImgSize, sizes, { size }) { size = it }
        mDatabind.tvChangeIt.setOnClickListener {
            // With six keywords there are 6 / 3 = 2 pages: page 0 shows items 0 to 2, a tap moves
            // to (0 + 1) % 2 = 1 and shows items 3 to 5, and the next tap returns to page 0.
            keywordPage = (keywordPage + 1) % (keywords.size / 3)
            keywordAdapter.setList(keywords.subList(keywordPage * 3, keywordPage * 3 + 3))
        }
    }

    /**
     * A grid of words; the selected one, if any, is highlighted.
     */
    private fun tagList(rlv: RecyclerView, items: List<String>, selected: () -> String?, onTap: (String) -> Unit) =
        object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, items.toMutableList()) {
            // selected() is called for each row bound, so the highlight follows the current style
            // or size value.
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(android.R.id.text1, item)
                    .setTextColor(android.R.id.text1, if (item == selected()) Color.parseColor("#FA5900") else Color.DKGRAY)
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                onTap(getItem(position))
                // Rebinds every row after onTap changes the choice, so the old highlight clears
                // and the new one appears.
                notifyDataSetChanged()
            }
            // Three columns per row for every tag grid.
            rlv.layoutManager = GridLayoutManager(rlv.context, 3)
            rlv.adapter = this
        }

    override fun createObserver() {
        // The visible animation marks a drawing in progress; answers outside one are ignored.
        mViewModel.vipInfo.observe(this) {
            if (mDatabind.lottieView.visibility != View.VISIBLE) return@observe
            // The first branch is taken when code is "1" and types is 7; otherwise ex_time is
            // compared with the current time in seconds (currentTimeMillis / 1000).
            if (TextUtils.equals(it.code, "1") && it.info.types == 7) {
                toast("免费次数已用光")
                mDatabind.lottieView.visibility = View.GONE
                popup.show()
            } else if (it.info.ex_time < System.currentTimeMillis() / 1000) {
                toast("会员已过期")
                mDatabind.lottieView.visibility = View.GONE
                popup.show()
            } else {
                // Only the failure path hides the animation; on success it stays visible until
                // chatData arrives, which the next observer depends on.
                mViewModel.drawIMG(mDatabind.etDescription.text.toString(), style, object : GeneralCallBack {
                    override fun success() {
                    }

                    override fun fail() {
                        mDatabind.lottieView.visibility = View.GONE
                    }
                })
            }
        }
        mViewModel.chatData.observe(this) {
            if (mDatabind.lottieView.visibility != View.VISIBLE) return@observe
            // Hides the animation first so that any further chatData emission is dropped by the
            // check above.
            mDatabind.lottieView.visibility = View.GONE
            mViewModel.addLog()
            // Passes the description and the first image URL, or an empty string when the list is
            // empty.
            nav().navigateAction(
                R.id.action_to_paintingResultsPageFragment,
                bundleOf("keyword" to mDatabind.etDescription.text.toString(), "img" to it.list.firstOrNull().orEmpty())
            )
        }
    }

    inner class Click {
        fun clear() {
            mDatabind.etDescription.setText("")
        }

        fun createImg() {
            // isBlank rejects whitespace-only text as well as empty text.
            if (mDatabind.etDescription.text.isBlank()) {
                toast("请先描述您想要的画面")
                return
            }
            jumpByLogin(nav()) {
                // A second tap while a request is running returns here, so getVipInfo is not
                // called twice.
                if (mDatabind.lottieView.visibility == View.VISIBLE) return@jumpByLogin
                mDatabind.lottieView.visibility = View.VISIBLE
                mViewModel.getVipInfo()
            }
        }
    }
}
