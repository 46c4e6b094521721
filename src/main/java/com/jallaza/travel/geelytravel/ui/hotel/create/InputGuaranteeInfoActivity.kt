/*
 * Screen titled with the hotel guarantee string that hosts InputGuaranteeInfoFragment as its
 * content; each content() call builds a new fragment.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import androidx.fragment.app.Fragment

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.function.BaseTitleActivity

/*
 * 功能：输入担保信息
 *
 */
class InputGuaranteeInfoActivity : BaseTitleActivity() {

    override fun title(): String {
        return getString(R.string.title_hotel_guarantee)
    }

    override fun content(): Fragment {
        return InputGuaranteeInfoFragment.newInstance()
    }
}
