/*
 * Declares a BaseViewModel subclass that adds no state or behaviour of its own.
 */
package com.star.gpt.chatone.viewmodel.state

import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel

class ProjectViewModel : BaseViewModel()
