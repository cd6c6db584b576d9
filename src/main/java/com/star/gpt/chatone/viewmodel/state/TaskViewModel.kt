/*
 * Builds a fixed in-memory list of fifty TaskBean rows and publishes it through the taskBeans
 * LiveData to its observers.
 */
package com.star.gpt.chatone.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.star.gpt.chatone.data.model.bean.TaskBean
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel

class TaskViewModel : BaseViewModel() {

    var taskBeans = MutableLiveData<List<TaskBean>>()

    fun getTaskList() {
        val list = mutableListOf<TaskBean>()
        // The range is inclusive, so index 3 gives "No.3", "优", "3%" and "97%", and each even
        // index gets "良".
        for (index in 1..50) {
            list.add(
                TaskBean(
                    "No.$index",
                    if (index.rem(2) == 0) {
                        "良"
                    } else {
                        "优"
                    },
                    "${index}%",
                    "${100 - index}%",
                    id = index,
                    vin = "vin${index}"
                )
            )
        }
        // Assigning value rather than posting it means getTaskList must run on the main thread.
        taskBeans.value = list
    }
}
