/*
 * Shows the card-number fragment under the hotel guarantee title. On each resume it finishes if
 * HotelGuaranteeSetting.submitSuccess is set, so coming back after a successful submission closes
 * the screen.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.HotelGuaranteeSetting
import com.jallaza.travel.geelytravel.function.BaseTitleActivity

class InputCardNumActivity : BaseTitleActivity() {
    override fun title(): String = getString(R.string.title_hotel_guarantee)

    override fun content(): Fragment {
        return InputCardNumFragment.newInstance()
    }

    override fun onResume() {
        super.onResume()
        if (HotelGuaranteeSetting.submitSuccess) {
            finish()
        }
    }
}
