/*
 * Sets up the check-in requirements screen with two fixed option lists. One list holds bed
 * preferences (no requirement, large bed if possible, twin beds if possible). The other holds
 * smoking preferences. Each list is shown in its own RecyclerView, and initData does nothing.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.databinding.ActivityHotelRequireBinding
import com.jallaza.travel.geelytravel.ui.hotel.create.adapter.HotelRequireAdapter

/**
 * @desc 入住要求
 */
class HotelRequireActivity : BaseVBActivity<ActivityHotelRequireBinding>() {

    override fun initViews() {

        val bedOptions = listOf(
            "无要求",
            "尽量安排大床",
            "尽量安排双床房"
        )
        val smokingOptions = listOf(
            "无要求",
            "尽量安排无烟房或做无烟处理",
            "尽量安排吸烟房"
        )

        // Each list gets a separate adapter instance, so setting data on one RecyclerView never
        // changes the other.
        val bedAdapter = HotelRequireAdapter()
        viewBinding.recyclerView1.adapter = bedAdapter
        bedAdapter.setNewData(bedOptions)

        val smokingAdapter = HotelRequireAdapter()
        viewBinding.recyclerView2.adapter = smokingAdapter
        smokingAdapter.setNewData(smokingOptions)
    }

    override fun initData() {

    }

}
