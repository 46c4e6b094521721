/*
 * Shows only the C and F class cabins of one flight in a CabinListAdapter and forwards a reserved
 * cabin to the host CabinPriceListActivity. newInstance stores the flight bean and order sequence
 * in the arguments, and initView reads them back under the same keys. If the bean is absent or of
 * another type, nothing is bound. A missing orderSeq becomes an empty string.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.os.Bundle
import com.jallaza.travel.geelytravel.base.BaseVBFragment
import com.jallaza.travel.geelytravel.bean.CabinInfo
import com.jallaza.travel.geelytravel.bean.FlightCabinInfoBean
import com.jallaza.travel.geelytravel.databinding.FragmentAdvamncedCabinListBinding
import com.jallaza.travel.geelytravel.ui.main.main.adapter.CabinListAdapter

class AdvancedCabinListFragment : BaseVBFragment<FragmentAdvamncedCabinListBinding>() {

    override fun initView() {
        val cabinBeanInfo = arguments?.getSerializable("cabinInfo") as? FlightCabinInfoBean
        cabinBeanInfo?.let {
            val cabinInfos =  ArrayList<CabinInfo>()
            for (item in cabinBeanInfo.cabinInfoList){
                // Every cabinClass other than "C" or "F" is dropped, so a flight with neither
                // class gets an empty list.
                if (item.cabinClass == "C" || item.cabinClass == "F"){
                    cabinInfos.add(item)
                }
            }

            val cabinListAdapter = CabinListAdapter(requireContext() ,cabinBeanInfo, arguments?.getString("orderSeq") ?: "")
            viewBinding.recyclerView.adapter = cabinListAdapter
            cabinListAdapter.setNewData(cabinInfos)
            // The host must be CabinPriceListActivity, or the cast fails when a cabin is reserved.
            cabinListAdapter.setOnReserveListener { cabinInfo ->
                (activity as CabinPriceListActivity).selectCabin(cabinInfo)
            }
        }
    }

    companion object {
        fun newInstance(flightCabinInfo: FlightCabinInfoBean, orderSeq: String): AdvancedCabinListFragment {
            val fragment = AdvancedCabinListFragment()
            val bundle = Bundle()
            bundle.putSerializable("cabinInfo", flightCabinInfo)
            bundle.putString("orderSeq", orderSeq)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
