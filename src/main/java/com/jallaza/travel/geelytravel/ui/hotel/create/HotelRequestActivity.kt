/*
 * Supplies a titled hotel-request screen: title() returns the localized title string, and
 * content() returns a new HotelRequireFragment as the screen body.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import androidx.fragment.app.Fragment

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.function.BaseTitleActivity
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelRequireFragment

class HotelRequestActivity : BaseTitleActivity() {

    override fun title(): String {
        return getString(R.string.title_hotel_request)
    }

    override fun content(): Fragment {
        return HotelRequireFragment.newInstance()
    }
}
