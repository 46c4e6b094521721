/*
 * Hosts CreateOrderFragment on a titled screen. Both the system back key and the title bar's left
 * button go through Utils.handleBack, so the two ways out behave the same.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import android.view.View
import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.function.BaseTitleActivity
import com.jallaza.travel.geelytravel.utils.Utils
import com.jallaza.travel.geelytravel.widget.BaseTitleView

class CreateOrderActivity : BaseTitleActivity() {

    /**
     * The default back handling is not called, so closing the screen is left entirely to
     * Utils.handleBack.
     */
    override fun onBackPressed() {
        Utils.handleBack(this)
    }

    override fun initListener() {
        super.initListener()

        findViewById<BaseTitleView>(R.id.common_title).setLeftClick(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The qualified this refers to the activity and not to the anonymous listener.
                    Utils.handleBack(this@CreateOrderActivity)
                }
            }
        )
    }


    override fun content(): Fragment {
        return CreateOrderFragment.newInstance()
    }

    override fun title(): String {
        return getString(R.string.title_create_order)
    }

}
