/*
 * Shows a vertical list of application sections, each with a title and its own three-column grid
 * of entries. Tapping an entry navigates through action_to_generateCopyFragment with that entry as
 * a Serializable argument. Data flows from lazyLoadData, which asks ApplyViewModel for the list,
 * to the applyList observer, which hands it to the outer adapter.
 */
package com.star.gpt.chatone.ui.fragment.apply

import android.os.Bundle
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.star.gpt.chatone.R
import com.star.gpt.chatone.app.base.BaseFragment
import com.star.gpt.chatone.data.ApplyBean
import com.star.gpt.chatone.databinding.FragmentApplyBinding
import ng.crazy.jetpackmvvm.ext.nav
import ng.crazy.jetpackmvvm.ext.navigateAction

class ApplyFragment :
    BaseFragment<ApplyViewModel, FragmentApplyBinding>() {
    companion object {
        fun newInstance(): ApplyFragment {
            return ApplyFragment()
        }
    }
    var dialog: MaterialDialog? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Binds the view model and a Click handler to the layout's data-binding variables.
        mDatabind.viewModel = mViewModel
        mDatabind.click = Click()
        initRecyclerView()
    }

    inner class Click {
        fun loginOut(){
        }
    }

    /**
     * Assigned in initRecyclerView and read by the applyList observer, so that observer firing
     * before initView would throw for an uninitialized lateinit.
     */
    lateinit var mAdapter: BaseQuickAdapter<ApplyBean, BaseViewHolder>
    private fun initRecyclerView() {
        mAdapter = object : BaseQuickAdapter<ApplyBean, BaseViewHolder>(R.layout.item_apply, null) {
            override fun convert(holder: BaseViewHolder, item: ApplyBean) {
                holder.setText(R.id.tvTab, item.title)
                // A fresh inner adapter is built each time a section row is bound, over a new
                // mutable copy of item.data, so a recycled row shows only its new section's
                // entries.
                val innerAdapter: BaseQuickAdapter<ApplyBean.Data, BaseViewHolder> = object : BaseQuickAdapter<ApplyBean.Data, BaseViewHolder>(R.layout.item_apply_inner,item.data.toMutableList()) {
                    override fun convert(holder: BaseViewHolder, item: ApplyBean.Data) {
                        holder.setText(R.id.tvUseNum,item.content)
                        holder.setText(R.id.tvTitleApply,item.title)
                        holder.setText(R.id.tvSubTitle,item.subtitle)
                        holder.getView<ImageView>(R.id.ivBgCad).let {
                            // Coil loads item.image asynchronously and sets it on the ImageView
                            // when the load finishes.
                            it.context.imageLoader.enqueue(
                                ImageRequest.Builder(it.context)
                                    .data(item.image)
                                    .target(it)
                                    .build()
                            )
                        }
                    }
                }
                innerAdapter.setOnItemClickListener { adapterInner, view, i ->

                    nav().navigateAction(
                        R.id.action_to_generateCopyFragment,
                        Bundle().apply {
                            // The entry at the clicked position is taken from the inner adapter
                            // and passed under the key data, so the receiving screen gets the
                            // whole entry.
                            putSerializable("data", adapterInner.getItem(i) as ApplyBean.Data)
                        })

                }

                holder.getView<RecyclerView>(R.id.recyclerViewInner)
                    .let {
                        it.layoutManager = GridLayoutManager(it.context, 3)
                        it.adapter = innerAdapter
                    }


            }

        }


        mDatabind.recyclerView
            .let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = mAdapter
            }


    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        mViewModel.getApplyList()
    }
    override fun createObserver() {
        super.createObserver()

        mViewModel.applyList.observe(this) {
            // Replaces the outer adapter's whole data set with a copy of the emitted list.
            mAdapter.setNewInstance(it?.toMutableList())
        }
    }


}
