/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import com.jallaza.travel.geelytravel.base.BaseViewModel

class OldAirTicketOrderViewModel : BaseViewModel() {



}
