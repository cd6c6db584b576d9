package com.star.gpt.chatone.viewmodel.state

import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Holds url and showTitle as plain, non-observable strings that stay empty until assigned.
 */
class WebViewModel : BaseViewModel() {

    var url = ""

    var showTitle = ""
}
