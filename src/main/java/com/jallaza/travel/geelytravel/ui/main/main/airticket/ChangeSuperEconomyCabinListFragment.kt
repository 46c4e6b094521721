/*
 * Lists only a flight's super-economy cabins, meaning cabins whose class is "A". The flight
 * arrives through a Serializable fragment argument. A tap on a cabin comes back through the
 * ReserveListener callback and is passed on to the host ChangeCabinPriceListActivity.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.os.Bundle
import com.jallaza.travel.geelytravel.base.BaseVBFragment
import com.jallaza.travel.geelytravel.bean.AirTicketChangeCabinInfo
import com.jallaza.travel.geelytravel.bean.AirTicketChangeFlightBean
import com.jallaza.travel.geelytravel.databinding.FragmentTotalCabinListBinding
import com.jallaza.travel.geelytravel.ui.main.main.adapter.ChangeCabinListAdapter
import com.jallaza.travel.geelytravel.ui.order.change.ChangeAirTicketAdapter

class ChangeSuperEconomyCabinListFragment : BaseVBFragment<FragmentTotalCabinListBinding>(),
    ChangeAirTicketAdapter.ReserveListener {
    /**
     * The cast requires the fragment to sit inside ChangeCabinPriceListActivity, which does the
     * actual reservation.
     */
    override fun onCabinSelected(
        airTicket: AirTicketChangeFlightBean,
        cabinInfo: AirTicketChangeCabinInfo
    ) {
        (activity as ChangeCabinPriceListActivity).reserveCabin(airTicket, cabinInfo)
    }

    companion object Factory {
        /**
         * A null flight is stored as it is, and initView then leaves the list unset.
         */
        fun newInstance(airTicket: AirTicketChangeFlightBean?): ChangeSuperEconomyCabinListFragment {
            val fragment = ChangeSuperEconomyCabinListFragment()
            val bundle = Bundle()
            // The key "cabinInfo" must match the one initView reads.
            bundle.putSerializable("cabinInfo", airTicket)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun initView() {
        val airTicket =
            arguments?.getSerializable("cabinInfo") as? AirTicketChangeFlightBean
        if (airTicket != null) {
            // Only super economy cabins (class "A")
            val cabins = airTicket.cabinInfoList.filter { it.cabinClass == "A" }
            // The adapter is given the whole flight, while setNewData below supplies only the
            // filtered cabins.
            val adapter = ChangeCabinListAdapter(airTicket)
            viewBinding.rvAllCabins.adapter = adapter
            adapter.setNewData(cabins)
            adapter.setReserveListener(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
