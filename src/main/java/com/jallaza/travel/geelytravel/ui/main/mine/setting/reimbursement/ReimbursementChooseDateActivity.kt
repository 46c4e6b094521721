/*
 * Shows a calendar for picking a date range and returns that range to the calling screen as an
 * activity result. When the calendar reports a start and end date string, each one is parsed to
 * milliseconds and put in the CHECK_IN_DATE and CHECK_OUT_DATE extras with RESULT_OK, and then the
 * screen finishes. Leaving through the title bar's left button finishes without setting a result.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.reimbursement

import android.app.Activity
import android.content.Intent
import android.view.View
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.extend.setStatusBarFullTransparent
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.jallaza.travel.geelytravel.widget.calendar.CalendarListView
import kotlinx.android.synthetic.main.activity_reim_choose_date.*
import org.jetbrains.anko.textColorResource

class ReimbursementChooseDateActivity: BaseActivity() {

    override fun layoutId(): Int {
        return R.layout.activity_reim_choose_date
    }

    override fun initView() {
    }

    override fun initListener() {
        setStatusBarFullTransparent()
        StatusBarUtils.setStatusBarMode(this)

        title_view.setLeftClick(View.OnClickListener {
            finish()
        })
        title_view.setTitle("选择日期")
        tv_title.textColorResource = R.color.white
        calendarList.setOnDateSelected(object : CalendarListView.DateRangeListener {
            override fun onDateRangeSelected(startDate: String, endDate: String) {
                // The result is posted on the calendar view and delivered 200 ms after the range
                // is chosen, rather than inside the selection callback itself.
                calendarList.postDelayed({
                    val data = Intent()
                    data.putExtra("CHECK_IN_DATE", DateUtils2.parseDayMillis(startDate))
                    data.putExtra("CHECK_OUT_DATE", DateUtils2.parseDayMillis(endDate))
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }, 200L)
            }
        })
    }

    override fun initData() {
        calendarList.setDateRange(0L, 0L)
        calendarList.scrollToToday()
    }

}
