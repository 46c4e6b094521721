/*
 * Lists every cabin of the flight passed in its arguments and forwards a booking tap to the host
 * activity. newInstance stores the AirTicket in the Bundle under "airticket". initView reads it
 * back, binds its cabinInfoList to an OldChangeCabinListAdapter and registers this fragment as the
 * ReserveListener. reserve passes the chosen cabin to
 * OldChangeCabinPriceListActivity.showConfirmDialog, so this fragment has to be hosted by that
 * activity.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.CabinInfo
import com.jallaza.travel.geelytravel.ui.main.main.adapter.OldChangeCabinListAdapter
import kotlinx.android.synthetic.main.old_fragment_total_cabin_list.*

class OldChangeTotalCabinListFragment : BaseFragment(), ReserveListener {

    override fun initView() {
        // A missing or different-typed argument leaves the RecyclerView without a layout manager
        // or adapter.
        val airTicket = arguments?.getSerializable("airticket") as? AirTicket
        airTicket?.run {
            val adapter = OldChangeCabinListAdapter(this)
            rv_all_cabins.run {
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = adapter
                adapter.setNewData(cabinInfoList)
                adapter.setReserveListener(this@OldChangeTotalCabinListFragment)
            }
        }
    }

    // Only the cabin is passed on. The activity pairs it with its own airTicket field.
    override fun reserve(airTicket: AirTicket, cabinInfo: CabinInfo) {
        (activity as OldChangeCabinPriceListActivity).showConfirmDialog(cabinInfo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.old_fragment_total_cabin_list

    companion object {
        /**
         * A null airTicket is stored as is, and initView then binds nothing.
         */
        fun newInstance(airTicket: AirTicket?): OldChangeTotalCabinListFragment {
            val fragment = OldChangeTotalCabinListFragment()
            val bundle = Bundle()
            bundle.putSerializable("airticket", airTicket)
            fragment.arguments = bundle
            return fragment
        }
    }
}
