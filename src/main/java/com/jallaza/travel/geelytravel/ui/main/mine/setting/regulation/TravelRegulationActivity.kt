/*
 * Hosts four regulation pages (air ticket, hotel, train ticket and car) in a ViewPager linked to a
 * TabLayout. The title bar's left button closes the screen.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation

import android.view.View
import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import kotlinx.android.synthetic.main.activity_travel_regulation.*

class TravelRegulationActivity : BaseActivity() {
    override fun initView() {
        val titles = listOf("机票", "酒店", "火车票", "用车")
        val fragments = ArrayList<Fragment>()
        fragments.add(AirTicketRegulationFragment())
        fragments.add(HotelRegulationFragment())
        fragments.add(TrainRegulationFragment())
        fragments.add(CarRegulationFragment())
        view_pager.adapter = TravelRegulationViewPagerAdapter(fragments, supportFragmentManager)
        tab_layout.setupWithViewPager(view_pager)

        // setupWithViewPager builds its own tabs from the pager adapter. These are cleared and
        // rebuilt so each tab takes its label from titles by index, so titles must stay in the
        // same order as fragments.
        tab_layout.removeAllTabs()
        titles.forEachIndexed { index, title ->
            tab_layout.addTab(tab_layout.newTab())
            tab_layout.getTabAt(index)?.text = title
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        // finish only closes this activity, and the hosted fragments go with it.
        title_view.setLeftClick(View.OnClickListener {
            finish()
        })
    }

    override fun layoutId(): Int =
            R.layout.activity_travel_regulation
}
