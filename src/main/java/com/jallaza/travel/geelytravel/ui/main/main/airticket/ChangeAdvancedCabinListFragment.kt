/*
 * Shows the advanced cabins of one flight being changed and forwards the chosen cabin to the
 * hosting activity. newInstance stores the flight bean in the arguments, and initView reads it
 * back. initView keeps only cabins of class "C" or "F" and hands them to a ChangeCabinListAdapter
 * with this fragment as listener. onCabinSelected passes the choice on to
 * ChangeCabinPriceListActivity.reserveCabin.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.AirTicketChangeCabinInfo
import com.jallaza.travel.geelytravel.bean.AirTicketChangeFlightBean
import com.jallaza.travel.geelytravel.ui.main.main.adapter.ChangeCabinListAdapter
import com.jallaza.travel.geelytravel.ui.order.change.ChangeAirTicketAdapter

class ChangeAdvancedCabinListFragment : BaseFragment(), ChangeAirTicketAdapter.ReserveListener {
    companion object {
        fun newInstance(airTicket: AirTicketChangeFlightBean) =
            ChangeAdvancedCabinListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("airticket", airTicket)
                }
            }
    }

    override fun getLayoutId() = R.layout.fragment_change_advanced_cabin_list

    override fun initView() {
        // Without the "airticket" argument the list gets no adapter and no listener is set.
        val airticket =
            arguments?.getSerializable("airticket") as? AirTicketChangeFlightBean?
        airticket?.let {
            val adapter = ChangeCabinListAdapter(it)
            requireView().findViewById<RecyclerView>(R.id.rv_advanced_cabin).also { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                recyclerView.adapter = adapter
                // For example, cabins of classes Y, C and F leave C and F; if none match, the
                // adapter receives an empty list.
                val temp = (it.cabinInfoList.filter { orderFlightCabinInfo ->
                    orderFlightCabinInfo.cabinClass == "C" || orderFlightCabinInfo.cabinClass == "F"

                })
                adapter.setNewData(temp)
                adapter.setReserveListener(this)
            }
        }


    }

    /**
     * The cast throws ClassCastException unless the fragment is hosted by
     * ChangeCabinPriceListActivity.
     */
    override fun onCabinSelected(airTicket: AirTicketChangeFlightBean,
                                 cabinInfo: AirTicketChangeCabinInfo) {

        (activity as ChangeCabinPriceListActivity).reserveCabin(airTicket, cabinInfo)
    }
}
