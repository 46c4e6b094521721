/*
 * Declares a view model that adds nothing to what BaseViewModel already provides.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.base.BaseViewModel

class MoreContentViewModel : BaseViewModel() {

}
