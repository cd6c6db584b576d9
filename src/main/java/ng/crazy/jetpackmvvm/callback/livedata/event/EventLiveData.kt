package ng.crazy.jetpackmvvm.callback.livedata.event

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class EventLiveData<T> : MutableLiveData<T>() {

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        // The fragment, not its first view: the set-up that registers this runs once for the fragment's life.
        observe(fragment, observer)
    }
}
