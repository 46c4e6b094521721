package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.app.Activity
import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.widget.BaseTitleView

/**
 * The round trip's calendar: a departure page and a return page (DateFragment each). Choosing the
 * departure moves to the return page, whose earlier days it disables; choosing the return answers
 * both dates (leaveYear/leaveMonth/leaveDate and year/month/date, as text). The extras give each
 * page its selected and earliest day (selected_date_leave, limit_date_leave, selected_date_arrival,
 * limit_date_arrival) and the page to open (calendarPage: 0 departure, 1 return).
 */
class CalendarActivity : BaseActivity() {

    /** The page shown: its day taps are departures or returns. */
    var type: DateFragment.Type = DateFragment.Type.LEAVE
        private set

    private lateinit var leaveFragment: DateFragment
    private lateinit var arrivalFragment: DateFragment
    private lateinit var tabLayout: TabLayout

    private var leaveYear = ""
    private var leaveMonth = ""
    private var leaveDate = ""

    override fun layoutId(): Int = R.layout.activity_calendar

    override fun initView() {
        findViewById<BaseTitleView>(R.id.title_view).setTitle("选择日期")
        val leaveSelected = intent.getLongExtra("selected_date_leave", 0L)
        val leaveLimit = intent.getLongExtra("limit_date_leave", 0L)
        val arrivalSelected = intent.getLongExtra("selected_date_arrival", 0L)
        val arrivalLimit = intent.getLongExtra("limit_date_arrival", 0L)
        // The departure already chosen answers with the return when only the return is picked.
        if (leaveSelected > 0L) {
            val c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8:00"))
            c.timeInMillis = leaveSelected
            leaveYear = c.get(java.util.Calendar.YEAR).toString()
            leaveMonth = (c.get(java.util.Calendar.MONTH) + 1).toString()
            leaveDate = c.get(java.util.Calendar.DAY_OF_MONTH).toString()
        }
        leaveFragment = DateFragment.newInstance(leaveLimit, leaveSelected, arrivalLimit, arrivalSelected)
            .apply { setType(DateFragment.Type.LEAVE) }
        arrivalFragment = DateFragment.newInstance(leaveLimit, leaveSelected, arrivalLimit, arrivalSelected)
            .apply { setType(DateFragment.Type.ARRIVE) }
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_calendar_container, leaveFragment)
            .add(R.id.fl_calendar_container, arrivalFragment)
            .commitNow()

        tabLayout = findViewById(R.id.tab_layout)
        tabLayout.addTab(tabLayout.newTab().setText(leaveFragment.getTitle()))
        tabLayout.addTab(tabLayout.newTab().setText(arrivalFragment.getTitle()))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showPage(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        val page = intent.getIntExtra("calendarPage", 0)
        tabLayout.getTabAt(page)?.select()
        showPage(page)
    }

    private fun showPage(position: Int) {
        type = if (position == 1) DateFragment.Type.ARRIVE else DateFragment.Type.LEAVE
        val transaction = supportFragmentManager.beginTransaction()
        if (position == 1) {
            transaction.hide(leaveFragment).show(arrivalFragment)
        } else {
            transaction.hide(arrivalFragment).show(leaveFragment)
        }
        transaction.commitAllowingStateLoss()
    }

    /** A departure day: kept, and the return page opens with the days before it disabled. */
    fun onLeaveSelected(year: Int, month: Int, date: Int) {
        leaveYear = year.toString()
        leaveMonth = month.toString()
        leaveDate = date.toString()
        arrivalFragment.setLimitDate(year, month, date)
        tabLayout.getTabAt(1)?.select()
    }

    /** A return day: both dates go back to the search form. */
    fun onArrivalSelected(year: Int, month: Int, date: Int) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("leaveYear", leaveYear)
            putExtra("leaveMonth", leaveMonth)
            putExtra("leaveDate", leaveDate)
            putExtra("year", year.toString())
            putExtra("month", month.toString())
            putExtra("date", date.toString())
        })
        finish()
    }
}
