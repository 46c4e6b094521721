/*
 * Shows a calendar limited to the range given by the long extras "startDate" and "endDate", which
 * default to 0 when absent, and scrolls it to the start date. When the user selects a range, it
 * returns the chosen start and end to the caller as CHECK_IN_DATE and CHECK_OUT_DATE with
 * RESULT_OK. It then finishes, so one selection ends the screen.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car

import android.app.Activity
import android.content.Intent
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.databinding.ActivityChooseCarDateActivityBinding

class ChooseCarDateActivityActivity : BaseVBActivity<ActivityChooseCarDateActivityBinding>() {

    override fun initViews() {
        val checkInDate = intent?.getLongExtra("startDate", 0)
        val checkOutDate = intent?.getLongExtra("endDate", 0)
        viewBinding.calendarListView.setDateRange(checkInDate, checkOutDate)
        viewBinding.calendarListView.scrollToDate(checkInDate!!)
    }

    override fun initData() {

        viewBinding.calendarListView.setOnDateSelected { startDate, endDate ->

            val intent = Intent()
            intent.putExtra("CHECK_IN_DATE", startDate)//起始时间
            intent.putExtra("CHECK_OUT_DATE", endDate)//结束时间
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
