/*
 * Lets the user pick a travel date on a calendar and returns it to the caller. The companion
 * launchers convert incoming dates into the departure time zone and clamp the range start to the
 * start of today there. They drop a preselected date that falls before today, then pass isFromOA,
 * startDate, endDate, selectDate and timeZone as intent extras. initViews reads those same keys
 * back for the calendar view. Picking a date sets RESULT_OK with the date and finishes, so callers
 * read it in onActivityResult under the request code they passed.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.databinding.ActivityAirTicketChooseDateBinding
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals

class AirTicketChooseDateActivity : BaseVBActivity<ActivityAirTicketChooseDateBinding>() {

    override fun initViews() {
        val startDate = getLongExtra("startDate")
        val endDate = getLongExtra("endDate")
        val selectDate = getLongExtra("selectDate")
        val isFromOA = getBooleanExtra("isFromOA")
        // Asia/Shanghai is given as the fallback zone, the same zone the launchers treat the
        // caller's start and end dates as coming from.
        val timeZone = getStringExtra2("timeZone","Asia/Shanghai")
        viewBinding.calendarListView.setDateRange(isFromOA,startDate, endDate ,selectDate, timeZone)
    }

    override fun initData() {
        viewBinding.calendarListView.setOnDateSelected { date ->
            setResultAndFinish(this, date)
        }
    }

    /**
     * The picked date goes back under the "startDate" key, not "selectDate", so callers must read
     * that key.
     */
    private fun setResultAndFinish(activity: AirTicketChooseDateActivity, date: Long) {
        val intent = Intent().apply {
            putExtra("startDate", date)
        }
        activity.setResult(RESULT_OK, intent)
        activity.finish()
    }

    companion object {
        fun launchFromActivity(activity: Activity, requestCode: Int,isFromOA:Boolean,startDate: Long, endDate: Long, selectDate: Long, departTimeZone: String) {

            // 今天的0时0分0秒
            val todayMillis = DateUtils.getTodayStartMillis(departTimeZone)

            // 0 means no preselected date. A selected date earlier than today's start is reset to
            // 0, e.g. yesterday at noon is below todayMillis, so the calendar opens with nothing
            // marked.
            var selectDateNew = 0L
            if (selectDate != 0L) {
                selectDateNew = DateUtils.convertTimeZone(selectDate, departTimeZone, departTimeZone)
                // 如果传递的时间小于今天，不默认显示
                if (selectDateNew < todayMillis) {
                    selectDateNew = 0L
                }
            }

            // 时间转化时区
            var startDateNew = DateUtils.convertTimeZone(startDate, "Asia/Shanghai", departTimeZone)
            // Outside OA, the caller's startDate is ignored and the range always starts today.
            // From OA, it is converted from Asia/Shanghai and raised to today if it is earlier.
            if (!isFromOA) {
                startDateNew = DateUtils.getTodayStartMillis(departTimeZone)
            } else {
                if (startDateNew < todayMillis) {
                    startDateNew = todayMillis
                }
            }
            var endDateNew = 0L
            // An end date is kept only from OA and only when it is non-zero; otherwise 0 is passed
            // to the calendar.
            if (isFromOA && endDate != 0L) {
                endDateNew = DateUtils.convertTimeZone(endDate, "Asia/Shanghai", departTimeZone)
            }

            val pair = arrayOf(
                "isFromOA" to isFromOA,
                "startDate" to startDateNew,
                "endDate" to endDateNew,
                "selectDate" to selectDateNew,
                "timeZone" to departTimeZone
            )
            Gson().toJson(pair)
            AnkoInternals.internalStartActivityForResult(activity, AirTicketChooseDateActivity::class.java, requestCode, pair)
        }

        fun launchFromFragment(fragment: Fragment, requestCode: Int,isFromOA:Boolean,startDate: Long, endDate: Long, selectDate: Long, departTimeZone: String) {

            // 今天的0时0分0秒
            val todayMillis = DateUtils.getTodayStartMillis(departTimeZone)
            var selectDateNew = 0L
            if (selectDate != 0L) {
                selectDateNew = DateUtils.convertTimeZone(selectDate, departTimeZone, departTimeZone)
                // 如果传递的时间小于今天，不默认显示
                if (selectDateNew < todayMillis) {
                    selectDateNew = 0L
                }
            }
            // Unlike launchFromActivity, isFromOA does not change the range here. A startDate of 0
            // means today, any other start is converted and clamped to today, and a non-zero
            // endDate is converted whatever isFromOA is.
            var startDateNew = todayMillis
            if (startDate != 0L) {
                startDateNew = DateUtils.convertTimeZone(startDate, "Asia/Shanghai", departTimeZone)
                if (startDateNew < todayMillis) {
                    startDateNew = todayMillis
                }
            }
            var endDateNew = 0L
            if (endDate != 0L) {
                endDateNew = DateUtils.convertTimeZone(endDate, "Asia/Shanghai", departTimeZone)
            }
            val pair = arrayOf(
                "isFromOA" to isFromOA,
                "startDate" to startDateNew,
                "endDate" to endDateNew,
                "selectDate" to selectDateNew,
                "timeZone" to departTimeZone
            )
            Gson().toJson(pair)
            // activity!! throws if the fragment is not attached to an activity when this is
            // called.
            val intent = AnkoInternals.createIntent(fragment.activity!!, AirTicketChooseDateActivity::class.java, pair)
            fragment.startActivityForResult(intent, requestCode)
        }

        fun launchSingleDate(fragment: Fragment, requestCode: Int, selectDate: Long, departTimeZone: String) {

            // 今天的0时0分0秒
            val todayMillis = DateUtils.getTodayStartMillis(departTimeZone)
            var selectDateNew = 0L
            if (selectDate != 0L) {
                selectDateNew = DateUtils.convertTimeZone(selectDate, departTimeZone, departTimeZone)
                // 如果传递的时间小于今天，不默认显示
                if (selectDateNew < todayMillis) {
                    selectDateNew = 0L
                }
            }
            // Single-date mode always sends isFromOA true, a range starting today, and an endDate
            // of 0, whatever the caller had before.
            val pair = arrayOf(
                "isFromOA" to true,
                "startDate" to todayMillis,
                "endDate" to 0L,
                "selectDate" to selectDateNew,
                "timeZone" to departTimeZone
            )
            Gson().toJson(pair)
            val intent = AnkoInternals.createIntent(fragment.activity!!, AirTicketChooseDateActivity::class.java, pair)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

}
