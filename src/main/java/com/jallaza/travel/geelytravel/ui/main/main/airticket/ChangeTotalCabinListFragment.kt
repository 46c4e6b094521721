/*
 * Lists a flight's ordinary cabins, meaning every cabin whose class is not business "C", first "F"
 * or super economy "A". The flight comes in as a Serializable argument, and initView builds the
 * adapter and the layout manager and then filters the cabins. A tap on a cabin goes through
 * ReserveListener to the host ChangeCabinPriceListActivity, which reserves it.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.AirTicketChangeCabinInfo
import com.jallaza.travel.geelytravel.bean.AirTicketChangeFlightBean
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyList
import com.jallaza.travel.geelytravel.ui.main.main.adapter.ChangeCabinListAdapter
import com.jallaza.travel.geelytravel.ui.order.change.ChangeAirTicketAdapter
import kotlinx.android.synthetic.main.fragment_total_cabin_list.*

class ChangeTotalCabinListFragment : BaseFragment(), ChangeAirTicketAdapter.ReserveListener {
    // The cast requires the fragment to sit inside ChangeCabinPriceListActivity.
    override fun onCabinSelected(
        airTicket: AirTicketChangeFlightBean,
        cabinInfo: AirTicketChangeCabinInfo
    ) {
        (activity as ChangeCabinPriceListActivity).reserveCabin(airTicket, cabinInfo)
    }

    companion object Factory {
        /**
         * Only the flight is put into the bundle, under the key "airticket" that initView reads
         * back.
         */
        fun newInstance(
            airTicket: AirTicketChangeFlightBean?,
            orderSeq: String
        ): ChangeTotalCabinListFragment {
            val fragment = ChangeTotalCabinListFragment()
            val bundle = Bundle()
            bundle.putSerializable("airticket", airTicket)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_total_cabin_list
    }

    // If the argument is missing or has another type, the safe cast gives null and the list stays
    // without an adapter.
    override fun initView() {
        val airTicket =
            arguments?.getSerializable("airticket") as? AirTicketChangeFlightBean
        if (airTicket != null) {

            val adapter = ChangeCabinListAdapter(airTicket)
            val rvAllCabins = rv_all_cabins
            // A linear layout manager is set here in code before the adapter is attached.
            rvAllCabins.layoutManager = LinearLayoutManager(requireContext())
            rvAllCabins.adapter = adapter
            adapter.setReserveListener(this)

            // Everything except business (C), first (F) and super economy (A) cabins
            val list = airTicket.cabinInfoList.filter { cabinInfo ->
                cabinInfo.cabinClass != "C" && cabinInfo.cabinClass != "F" && cabinInfo.cabinClass != "A"
            }
            // For example, cabin classes [Y, C, A, B] filter to [Y, B], which are shown; if the
            // filter leaves nothing, setNewData is skipped and the adapter keeps the state it was
            // built with.
            if (list.isNotEmptyList()) {
                adapter.setNewData(list)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
