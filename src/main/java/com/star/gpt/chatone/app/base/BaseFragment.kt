/*
 * The fragment counterpart of BaseActivity, which shares its lazily made progress dialog through
 * showWith.
 */
package com.star.gpt.chatone.app.base

import android.app.ProgressDialog
import androidx.databinding.ViewDataBinding
import ng.crazy.jetpackmvvm.base.fragment.BaseVmDbFragment
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    private var loading: ProgressDialog? = null

    /**
     * No lazy loading by default; subclasses can override this.
     */
    override fun lazyLoadData() {}

    override fun showLoading(message: String) {
        // requireContext throws if the fragment is not attached.
        loading = loading.showWith(requireContext(), message)
    }

    override fun dismissLoading() {
        loading?.dismiss()
    }
}
