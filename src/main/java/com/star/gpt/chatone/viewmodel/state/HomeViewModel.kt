/*
 * Holds no state and only inherits BaseViewModel's behavior.
 */
package com.star.gpt.chatone.viewmodel.state

import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeViewModel : BaseViewModel() {


}
