@file:JvmName("MainFragmentKt")

package com.star.gpt.chatone.ui.fragment

import androidx.lifecycle.MutableLiveData

/**
 * Returns the same LiveData instance as MainFragment.vin, not a copy.
 */
fun getVin(): MutableLiveData<String> {
    return MainFragment.vin
}
