/*
 * Declares an empty view model that inherits everything from BaseViewModel.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.base.BaseViewModel

class HotelTripManagerViewModel : BaseViewModel()
