/*
 * Creates the fragment's view model in onCreate from its BaseViewModel type argument. When the
 * view is created it runs the view, observer and data set-up. It calls lazyLoadData once, on the
 * first resume that has a view. The loading events are observed with the fragment itself as owner.
 */
package ng.crazy.jetpackmvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ng.crazy.jetpackmvvm.base.typeArg
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mActivity: AppCompatActivity

    private var isFirst = true

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun lazyLoadData()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    open fun createObserver() {}

    open fun initData() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, scoped to the fragment rather than a view, so onViewCreated can use
        // it at once.
        mViewModel = ViewModelProvider(this).get(typeArg<VM>(BaseViewModel::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        createObserver()
        // Reached on each onViewCreated that gets this far; BaseVmDbFragment does not call it for
        // a kept view, so these observers are not added twice.
        mViewModel.loadingChange.run {
            showDialog.observeInFragment(this@BaseVmFragment) { showLoading(it) }
            dismissDialog.observeInFragment(this@BaseVmFragment) { dismissLoading() }
        }
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Once per fragment instance: callers register back handlers with the fragment as owner.
        if (isFirst && view != null) {
            isFirst = false
            lazyLoadData()
        }
    }
}
