/*
 * Every view model carries loadingChange; the base activity and fragment turn its two events into
 * showLoading and dismissLoading calls.
 */
package ng.crazy.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import ng.crazy.jetpackmvvm.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {

    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        val showDialog = EventLiveData<String>()
        val dismissDialog = EventLiveData<Boolean>()
    }
}
