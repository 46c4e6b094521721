/*
 * Shows the cabin entries of the AirTicket passed under the "airticket" argument in a vertical
 * list, one row per cabinInfoList entry, through HistoryChangeCabinListAdapter.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.ui.main.main.adapter.HistoryChangeCabinListAdapter

class HistoryChangeAdvancedCabinListFragment : BaseFragment() {
    companion object {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_advamnced_cabin_list
    }

    override fun initView() {
        val airticket = arguments?.getSerializable("airticket")
        // With no argument, or one of another type, no adapter is set and the list stays blank.
        if (airticket is AirTicket) {
            val adapter = HistoryChangeCabinListAdapter(airticket)
            val rv = requireView().findViewById<RecyclerView>(R.id.rv_advanced_cabin)
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = adapter
            adapter.setNewData(airticket.cabinInfoList)
        }
    }
}
