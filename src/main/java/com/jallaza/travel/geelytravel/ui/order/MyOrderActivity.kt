/*
 * Screen that overrides BaseTitleActivity's content() and title() hooks to show MyOrderFragment
 * under the my-order title string.
 */
package com.jallaza.travel.geelytravel.ui.order

import androidx.fragment.app.Fragment

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.function.BaseTitleActivity

class MyOrderActivity : BaseTitleActivity() {

    override fun content(): Fragment {
        return MyOrderFragment.newInstance()
    }

    override fun title(): String {
        return getString(R.string.title_my_order)
    }

}
