package ng.crazy.jetpackmvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ng.crazy.jetpackmvvm.base.typeArg
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mDatabind: DB

    /** True while the view being created is the one kept from an earlier view of this instance. */
    private var kept = false

    /**
     * The binding and its set-up last for the fragment's whole life: a new view for the same instance
     * (back from another destination) is the kept root, and initView/createObserver/initData don't run again.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        kept = ::mDatabind.isInitialized
        if (!kept) mDatabind = typeArg<DB>(ViewDataBinding::class.java).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as DB
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mDatabind.lifecycleOwner = viewLifecycleOwner
        if (!kept) super.onViewCreated(view, savedInstanceState)
    }
}
