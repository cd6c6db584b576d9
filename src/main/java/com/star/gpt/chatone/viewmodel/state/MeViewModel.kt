/*
 * Holds the observable profile fields for a user screen, starting from a not-logged-in placeholder
 * name, zero integral and dashed id and rank text.
 */
package com.star.gpt.chatone.viewmodel.state

import com.star.gpt.chatone.app.util.ColorUtil
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel
import ng.crazy.jetpackmvvm.callback.databind.IntObservableField
import ng.crazy.jetpackmvvm.callback.databind.StringObservableField

class MeViewModel : BaseViewModel() {

    var name = StringObservableField("请先登录~")
    var integral = IntObservableField(0)
    var info = StringObservableField("id：--\u3000排名：-")
    /**
     * The image URL is fixed once per instance by ColorUtil.randomImage().
     */
    var imageUrl = StringObservableField(ColorUtil.randomImage())
}
