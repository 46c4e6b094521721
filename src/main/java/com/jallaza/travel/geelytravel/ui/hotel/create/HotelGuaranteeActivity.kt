/*
 * Hosts the guarantee fragment under a titled screen and closes itself on return once a guarantee
 * submission has succeeded.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.HotelGuaranteeSetting
import com.jallaza.travel.geelytravel.function.BaseTitleActivity

class HotelGuaranteeActivity : BaseTitleActivity(){
    override fun onResume() {
        super.onResume()
        // The shared flag is cleared after finishing, so a later visit to this screen does not
        // close at once.
        if(HotelGuaranteeSetting.submitSuccess){
            finish()
            HotelGuaranteeSetting.submitSuccess = false
        }
    }
    override fun content(): Fragment {
        return HotelGuaranteeFragment.newInstance()
    }

    override fun title(): String {
        return getString(R.string.title_hotel_guarantee)
    }
}
