/*
 * Shows every cabin of a flight whose cabinClass is not "C", "F" or "A", so its rows never overlap
 * with the "A" list in SuperEconomyCabinListFragment. Arguments travel through the bundle keys
 * "cabinInfo" and "orderSeq" that create sets. Reserve taps go to the host activity's selectCabin,
 * so that activity must be CabinPriceListActivity.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.os.Bundle
import com.jallaza.travel.geelytravel.base.BaseVBFragment
import com.jallaza.travel.geelytravel.bean.FlightCabinInfoBean
import com.jallaza.travel.geelytravel.databinding.FragmentTotalCabinListBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.main.main.adapter.CabinListAdapter

class TotalCabinListFragment: BaseVBFragment<FragmentTotalCabinListBinding>() {

    companion object {
        fun create(flightCabinInfo: FlightCabinInfoBean, orderSeq: String): TotalCabinListFragment {
            val fragment = TotalCabinListFragment()
            val bundle = Bundle()
            bundle.putSerializable("cabinInfo", flightCabinInfo)
            bundle.putString("orderSeq", orderSeq)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        val flightCabinInfo = arguments?.getSerializable("cabinInfo") as? FlightCabinInfoBean?
        if (flightCabinInfo != null) {
            // A missing orderSeq is passed to the adapter as an empty string, not as null.
            val adapter = CabinListAdapter(requireContext(), flightCabinInfo, arguments?.getString("orderSeq") ?: "")
            viewBinding.cabinList.setAdapter(adapter)
            adapter.setOnReserveListener {
                (activity as CabinPriceListActivity).selectCabin(it)
            }
            val flightCabinInfoBeans =
                flightCabinInfo.cabinInfoList.filter { it.cabinClass != "C" && it.cabinClass != "F" && it.cabinClass != "A" }
            // When the filtered list is empty, setNewData is skipped and the adapter keeps the
            // data it was built with. For example, a flight offering only "C" and "F" cabins gets
            // no new rows.
            if (isNotNullOrEmpty(flightCabinInfoBeans)) {
                adapter.setNewData(flightCabinInfoBeans)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
