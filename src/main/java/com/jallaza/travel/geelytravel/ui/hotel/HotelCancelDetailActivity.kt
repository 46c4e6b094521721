/*
 * Hosts the cancellation-detail screen by giving BaseTitleActivity a new HotelCancelDetailFragment
 * as its content and a string resource as its title.
 */
package com.jallaza.travel.geelytravel.ui.hotel

import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.function.BaseTitleActivity

class HotelCancelDetailActivity : BaseTitleActivity() {
    override fun content(): Fragment {
        return HotelCancelDetailFragment.newInstance()
    }

    override fun title(): String {
        return getString(R.string.title_cancel_detail)
    }

}
