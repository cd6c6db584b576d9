/*
 * Gives activities a fixed start-up order: data binding, then the view model, the subclass's view
 * and observers, then the loading-dialog wiring, and data last. The view model class is the first
 * type argument up the hierarchy that is a BaseViewModel subclass.
 */
package ng.crazy.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import ng.crazy.jetpackmvvm.base.typeArg
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    open fun createObserver() {}

    open fun initData() {}

    protected open fun initDataBind() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBind()
        // The subclass must name a concrete BaseViewModel subclass as a type argument, or typeArg
        // throws IllegalStateException.
        mViewModel = ViewModelProvider(this).get(typeArg<VM>(BaseViewModel::class.java))
        initView(savedInstanceState)
        createObserver()
        mViewModel.loadingChange.run {
            showDialog.observe(this@BaseVmActivity) { showLoading(it) }
            dismissDialog.observe(this@BaseVmActivity) { dismissLoading() }
        }
        initData()
    }
}
