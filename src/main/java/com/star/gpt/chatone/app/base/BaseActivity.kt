/*
 * Gives each data-bound activity one progress dialog for the loading calls of BaseVmDbActivity,
 * made on the first showLoading and reused afterwards.
 */
package com.star.gpt.chatone.app.base

import android.app.ProgressDialog
import android.content.Context
import androidx.databinding.ViewDataBinding
import ng.crazy.jetpackmvvm.base.activity.BaseVmDbActivity
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    private var loading: ProgressDialog? = null

    override fun showLoading(message: String) {
        // The returned dialog is stored, so later calls reuse it instead of making a new one.
        loading = loading.showWith(this, message)
    }

    override fun dismissLoading() {
        // Does nothing before the first showLoading; the dialog is kept after dismissal for reuse.
        loading?.dismiss()
    }
}

/**
 * Shows this loading dialog, made on first use, with the given message.
 */
internal fun ProgressDialog?.showWith(context: Context, message: String) =
    (this ?: ProgressDialog(context)).apply {
        setMessage(message)
        show()
    }
