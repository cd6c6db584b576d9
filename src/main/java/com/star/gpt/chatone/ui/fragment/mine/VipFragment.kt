/*
 * Builds a paid-membership screen that shows a scrolling feed of subscriber notices, a horizontal
 * row of products where one is picked, and a list of user reviews, then starts a payment for the
 * picked product. The field selectPosition ties these parts together: item taps set it, the
 * adapter colours rows by it, the product observer flags the matching item, and VipClick reads it
 * to choose what to buy. A buy request goes to the view model, and the resulting payParamsResult
 * is parsed into a PrePayBean and handed to WXPayUtil. Both the toolbar close button and the back
 * key show an exit-confirmation popup instead of leaving at once. The fragment registers with
 * BusUtils in initView and unregisters in onDestroy.
 */
package com.star.gpt.chatone.ui.fragment.mine

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load
import coil.size.Scale
import coil.transform.CircleCropTransformation

import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.sport007.third_pay.PrePayBean
import com.sport007.third_pay.WXPayUtil
import com.star.gpt.chatone.R
import com.star.gpt.chatone.app.base.BaseFragment
import com.star.gpt.chatone.app.ext.hideSoftKeyboard
import com.star.gpt.chatone.app.ext.initClose
import com.star.gpt.chatone.data.PayParamsResp
import com.star.gpt.chatone.data.VipProductsBean
import com.star.gpt.chatone.databinding.FragmentVipBinding
import com.star.gpt.chatone.ui.popup.ExitVipPopup
import com.star.gpt.chatone.ui.view.VipMarqueeFactory

import ng.crazy.jetpackmvvm.ext.nav

/*
*  vip页面
* */
class VipFragment : BaseFragment<VipViewModel, FragmentVipBinding>() {


    companion object {
        fun newInstance() = VipFragment()
    }


    /**
     * Index into both the product list and the adapter rows; starting at 0 means the first product
     * is picked before any tap.
     */
    var selectPosition = 0

    /**
     * Assigned in initProducts; the vipProductsList observer calls setNewInstance on it, so it
     * must exist before that list delivers a value.
     */
    lateinit var vipProductsAdapter: BaseQuickAdapter<VipProductsBean, BaseViewHolder>

    /**
     * Built once, on the first show; Cancel only dismisses the dialog, while Exit navigates up and
     * then dismisses it.
     */
    val popup: BasePopupView by lazy {
        XPopup.Builder(requireContext()).setPopupCallback(object : SimpleCallback() {
            override fun onCreated(popupView: BasePopupView?) {
                popupView?.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener { popupView.dialog.dismiss() }
                popupView?.findViewById<TextView>(R.id.tvExit)?.setOnClickListener {
                    nav().navigateUp()
                    popupView.dialog.dismiss()
                }
            }
        }).asCustom(ExitVipPopup(requireContext()))

    }

    inner class VipClick {
        /**
         * Looks up the product at selectPosition in the current list value and requests a recharge
         * with its id; nothing happens while the list is still null.
         */
        fun subVip() {
            mViewModel.vipProductsList.value?.get(selectPosition)?.let {
                mViewModel.getPayRecharge(it.id)
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = VipClick()
        BusUtils.register(this)

        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        val tvTitle: TextView = requireView().findViewById(R.id.tvTitle)
        tvTitle.visibility = View.GONE
        mActivity.setSupportActionBar(toolbar)
        // Closing hides the keyboard and asks for confirmation rather than leaving the screen
        // directly.
        toolbar.initClose {
            hideSoftKeyboard(activity)
            popup.show()
        }
        initMarqueeView()
        initProducts()
        initComment()


        // The callback is tied to this fragment's lifecycle, so a back press shows the popup, and
        // only its Exit button navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    popup.show()
                }
            })

    }

    private fun initMarqueeView() {
        mDatabind.marqueeView.setMarqueeFactory(VipMarqueeFactory(requireContext()).apply {
            setData(mViewModel.getSubInfoList())
        })
        mDatabind.marqueeView.startFlipping()
    }

    private fun initComment() {
        mDatabind.rlvAppraise.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The review list is passed in when the adapter is built, so its rows are fixed from
            // then on.
            adapter =
                object : BaseQuickAdapter<VipViewModel.SubInfo, BaseViewHolder>(R.layout.item_vip_appraise,
                    mViewModel.getComment()) {
                    override fun convert(holder: BaseViewHolder, item: VipViewModel.SubInfo) {
                        holder.setText(R.id.tvName, item.userName)
                            .setText(R.id.tvDes, item.des)

                        // round avatar
                        holder.getView<ImageView>(R.id.ivHead).load(item.avatar) {
                            transformations(CircleCropTransformation())
                            scale(Scale.FIT)
                        }

                    }
                }
        }
    }

    private fun initProducts() {
        vipProductsAdapter =
            object : BaseQuickAdapter<VipProductsBean, BaseViewHolder>(R.layout.item_vip_type) {

                override fun convert(holder: BaseViewHolder, item: VipProductsBean) {
                    holder.setText(R.id.tvName, item.title)
                        .setText(R.id.tvPrice, item.price)
                        .setText(R.id.tvFinalPrice, item.final_price)
                        .setText(R.id.tvNote, item.note)

                    (holder.getView<TextView>(R.id.tvPrice)).paint?.run {
                        // Assigning flags replaces all paint flags, including anti-aliasing, which
                        // is why isAntiAlias is set again right after.
                        flags = Paint.STRIKE_THRU_TEXT_FLAG// 中划线
                        isAntiAlias = true
                    }//抗锯齿

                    // Only the first row shows the hot tag, whatever product it holds.
                    if (holder.layoutPosition == 0) {
                        holder.getView<ImageView>(R.id.ivHotTag).visibility = View.VISIBLE
                    } else {
                        holder.getView<ImageView>(R.id.ivHotTag).visibility = View.GONE
                    }

                    // Rows are rebound on every selection change, so the previously picked row
                    // returns to the unselected colours; for example, after a tap on row 2 only
                    // row 2 gets the selected background.
                    if (selectPosition == holder.adapterPosition) {
                        holder.setTextColor(R.id.tvName, Color.parseColor("#0B1621"))
                            .setTextColor(R.id.tvFinalPrice, Color.parseColor("#FA5900"))
                            .setTextColor(R.id.tvNote, Color.parseColor("#C54600"))
                            .getView<View>(R.id.checkbox)
                            .setBackground(resources.getDrawable(R.drawable.selector_vip_type_select))
                    } else {
                        holder.setTextColor(R.id.tvName, Color.WHITE)
                            .setTextColor(R.id.tvFinalPrice, Color.parseColor("#FFD776"))
                            .setTextColor(R.id.tvNote, Color.parseColor("#999999"))
                            .getView<View>(R.id.checkbox)
                            .setBackground(resources.getDrawable(R.drawable.selector_vip_type_unselect))
                    }


                }
            }.apply {
                // The tap updates selectPosition and rebinds every row; the items' isSelect flags
                // are not changed here.
                setOnItemClickListener { adapter, view, position ->
                    selectPosition = position
                    notifyDataSetChanged()
                }
            }


        mDatabind.rlvVipType.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = vipProductsAdapter
        }

    }

    /**
     * Starts the product request, whose result arrives through the vipProductsList observer.
     */
    override fun initData() {
        super.initData()
        mViewModel.getProducts()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            userInfo.observe(this@VipFragment) {
                LogUtils.d(it)
            }
            vipProductsList.observe(this@VipFragment) {
                run {
                    if (it != null){
                        // The index is checked against the list size: with three products and
                        // selectPosition 0 the first is flagged, and for an empty list no item is
                        // flagged but the adapter is still given the list.
                        if (selectPosition < (it.size)){
                            it[selectPosition].isSelect = true
                        }
                        vipProductsAdapter.setNewInstance(it)
                    }
                }
            }
            // Each new set of payment parameters starts a payment.
            payParamsResult.observe(this@VipFragment) {
                turnToThirdPay(it)
            }
        }
    }

    private fun turnToThirdPay(payParamsResp: PayParamsResp) {
        // The param field holds JSON that is parsed into the prepay object the payment utility
        // expects.
        val wxPayBean = GsonUtils.fromJson<PrePayBean>(payParamsResp.param, PrePayBean::class.java)
        WXPayUtil().wxPay(requireContext(), wxPayBean)
    }

    /**
     * Leaves the screen without going through the exit popup.
     */
    fun oneParamFun() {
        nav().navigateUp()
    }

    override fun onDestroy() {
        // Unregisters from BusUtils before the base class tears down, matching the register call
        // in initView.
        BusUtils.unregister(this)

        super.onDestroy()
    }
}
