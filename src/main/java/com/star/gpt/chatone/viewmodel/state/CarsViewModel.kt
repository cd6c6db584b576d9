/*
 * Publishes a fixed demo list of twenty cars through carBeans. Observers see no value until
 * getCarList is called.
 */
package com.star.gpt.chatone.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.star.gpt.chatone.data.model.bean.CarBean
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel

class CarsViewModel : BaseViewModel() {

    var carBeans: MutableLiveData<List<CarBean>> = MutableLiveData()

    fun getCarList() {
        val list = ArrayList<CarBean>()
        for (i in 1..20) {
            // Even numbers get 良 and odd ones 优. For example, i = 3 gives "No.3", "优", "3%", "30"
            // and "vin_3".
            val carBean = CarBean(
                    "No.$i", if (i % 2 == 0) "良" else "优", "$i%", "${i * 10}",
                    vin = "vin_$i",
            )
            list.add(carBean)
        }
        // setValue has to run on the main thread.
        carBeans.value = list
    }
}
