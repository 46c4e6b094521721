/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.viewmodel

import com.jallaza.travel.geelytravel.base.BaseViewModel

class AdvanceLeaveDetailViewModel : BaseViewModel()
