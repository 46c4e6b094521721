/*
 * Lists the cabins of an AirTicket in a vertical RecyclerView and passes a chosen cabin to the
 * host activity's confirm dialog. newInstance stores the ticket in the arguments under
 * "airticket". initView later reads it back, builds an OldChangeCabinListAdapter with it, loads
 * the ticket's cabinInfoList and registers this fragment as the reserve listener, so the adapter's
 * reserve callbacks end in showConfirmDialog.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.CabinInfo
import com.jallaza.travel.geelytravel.ui.main.main.adapter.OldChangeCabinListAdapter

class OldChangeAdvancedCabinListFragment :BaseFragment(), ReserveListener {

    companion object {
        /**
         * Using this factory ensures initView finds the ticket, because it writes the same key
         * that initView reads.
         */
        fun newInstance(airTicket: AirTicket): OldChangeAdvancedCabinListFragment {
            val fragment: OldChangeAdvancedCabinListFragment = OldChangeAdvancedCabinListFragment()
            val args = Bundle()
            args.putSerializable("airticket", airTicket)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_old_change_advanced_cabin_list
    }

    override fun initView() {

        // If the argument is absent or of another type, the check below fails and no adapter or
        // layout manager is attached.
        var airTicket = arguments?.getSerializable("airticket")
        if(airTicket is AirTicket){
            val historyChangeCabinListAdapter = OldChangeCabinListAdapter(airTicket)
            var rv_advanced_cabin = requireView().findViewById<RecyclerView>(R.id.rv_advanced_cabin)
            rv_advanced_cabin.layoutManager = LinearLayoutManager(requireContext())
            rv_advanced_cabin.adapter = historyChangeCabinListAdapter
            //填充数据
            historyChangeCabinListAdapter.setNewData(airTicket.cabinInfoList)
            historyChangeCabinListAdapter.setReserveListener(this)
        }
    }

    /**
     * The host activity must be OldChangeCabinPriceListActivity for this cast; only cabinInfo
     * reaches the dialog, and airTicket is ignored.
     */
    override fun reserve(airTicket: AirTicket, cabinInfo: CabinInfo) {
        (activity as OldChangeCabinPriceListActivity).showConfirmDialog(cabinInfo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
