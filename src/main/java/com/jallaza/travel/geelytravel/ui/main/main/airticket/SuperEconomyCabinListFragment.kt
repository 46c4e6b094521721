/*
 * Shows only the cabins of one flight whose cabinClass is "A", in a CabinListAdapter. create
 * stores the FlightCabinInfoBean and the order sequence in the arguments bundle under "cabinInfo"
 * and "orderSeq". initView reads them back under the same keys, so the keys must change together.
 * Reserve taps are passed on to the host activity's selectCabin.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.os.Bundle
import com.jallaza.travel.geelytravel.base.BaseVBFragment
import com.jallaza.travel.geelytravel.bean.FlightCabinInfoBean
import com.jallaza.travel.geelytravel.databinding.FragmentTotalCabinListBinding
import com.jallaza.travel.geelytravel.ui.main.main.adapter.CabinListAdapter

class SuperEconomyCabinListFragment : BaseVBFragment<FragmentTotalCabinListBinding>() {

    companion object {
        fun create(
            flightCabinInfo: FlightCabinInfoBean,
            orderSeq: String,
        ): SuperEconomyCabinListFragment {
            val fragment = SuperEconomyCabinListFragment()
            val bundle = Bundle()
            bundle.putSerializable("cabinInfo", flightCabinInfo)
            bundle.putString("orderSeq", orderSeq)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // If the argument is missing or of another type, the safe cast gives null and the fragment
        // binds no adapter at all.
        val flightCabinInfo = arguments?.getSerializable("cabinInfo") as? FlightCabinInfoBean?
        if (flightCabinInfo != null) {
            val flightCabinInfoBeans =
                flightCabinInfo.cabinInfoList.filter { cabin -> cabin.cabinClass == "A" }
            val adapter = CabinListAdapter(
                requireContext(),
                flightCabinInfo,
                arguments?.getString("orderSeq") ?: ""
            )
            viewBinding.cabinList.setAdapter(adapter)
            adapter.setNewData(flightCabinInfoBeans)
            // The host must be CabinPriceListActivity; with any other activity this cast throws
            // when a cabin is reserved.
            adapter.setOnReserveListener {
                (activity as CabinPriceListActivity).selectCabin(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
