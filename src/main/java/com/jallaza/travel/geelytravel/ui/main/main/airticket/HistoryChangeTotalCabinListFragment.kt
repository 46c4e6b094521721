/*
 * Shows the cabins of an AirTicket passed in the fragment's arguments as a vertical list, and
 * hands a cabin picked in that list to the host activity's confirm dialog. initView reads the
 * ticket, builds the adapter around it, fills it with the ticket's cabinInfoList and registers
 * this fragment as its listener. The adapter then calls reserve, which forwards only the cabin to
 * the activity.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.CabinInfo
import com.jallaza.travel.geelytravel.ui.main.main.adapter.HistoryChangeCabinListAdapter

class HistoryChangeTotalCabinListFragment : BaseFragment() , ReserveListener {

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_old_change_total_cabin_list
    }

    override fun initView() {

        // The caller must store the ticket under the key "airticket"; if it is missing or not an
        // AirTicket, nothing is set up and the list stays empty.
        var airTicket = arguments?.getSerializable("airticket")
        if(airTicket is AirTicket){
            val historyChangeCabinListAdapter = HistoryChangeCabinListAdapter(airTicket)
            var rv_all_cabins = requireView().findViewById<RecyclerView>(R.id.rv_all_cabins)
            rv_all_cabins.layoutManager = LinearLayoutManager(requireContext())
            rv_all_cabins.adapter = historyChangeCabinListAdapter
            //填充数据
            historyChangeCabinListAdapter.setNewData(airTicket.cabinInfoList)
            // Selecting a cabin in the adapter calls back into reserve below.
            historyChangeCabinListAdapter.setIReserveListener(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Requires the host to be OldChangeCabinPriceListActivity, since the cast is unchecked; the
     * airTicket parameter is not passed on.
     */
    override fun reserve(airTicket: AirTicket, cabinInfo: CabinInfo) {
        (activity as OldChangeCabinPriceListActivity).showConfirmDialog(cabinInfo)
    }


}
