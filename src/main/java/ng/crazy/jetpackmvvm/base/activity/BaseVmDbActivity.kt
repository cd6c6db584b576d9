/*
 * Inflates the binding named by the activity's ViewDataBinding type argument, by calling its
 * static inflate(LayoutInflater) through reflection, and sets it as the content view before the
 * view model exists.
 */
package ng.crazy.jetpackmvvm.base.activity

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import ng.crazy.jetpackmvvm.base.typeArg
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: DB

    @Suppress("UNCHECKED_CAST")
    override fun initDataBind() {
        mDatabind = typeArg<DB>(ViewDataBinding::class.java)
            .getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as DB
        mDatabind.lifecycleOwner = this
        setContentView(mDatabind.root)
    }
}
