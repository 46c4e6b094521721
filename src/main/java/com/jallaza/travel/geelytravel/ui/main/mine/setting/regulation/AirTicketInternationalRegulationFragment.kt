/*
 * Shows travel policies in a RecyclerView fed by RegulationViewModel. initView has to create the
 * adapter before initViewModelData registers the observer that uses it. initData then starts the
 * request, and the observer passes each result to the adapter through setNewData.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseVBVMFragment
import com.jallaza.travel.geelytravel.databinding.SettingFragmentAirticketRegulationBinding
import com.jallaza.travel.geelytravel.extend.DensityUtils
import com.jallaza.travel.geelytravel.widget.DividerDecoration

class AirTicketInternationalRegulationFragment : BaseVBVMFragment<SettingFragmentAirticketRegulationBinding, RegulationViewModel>() {

    private lateinit var adapter: AirticketRegulationAdapter


    override fun initView() {
        adapter = AirticketRegulationAdapter(requireContext())
        // Inflated with no parent, so the layout params on that layout's root are not applied by
        // inflation.
        var emptyView = LayoutInflater.from(activity).inflate(R.layout.setting_recyclerview_empty_layout, null)
        adapter.setEmptyView(emptyView)

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Three of the four spacing arguments are 8dp converted to pixels for the display density,
        // and the last one is zero.
        viewBinding.recyclerView.addItemDecoration(
            DividerDecoration(
                DensityUtils.dpToPx(activity!!, 8),
                DensityUtils.dpToPx(activity!!, 8),
                DensityUtils.dpToPx(activity!!, 8),
                0)
        )
        viewBinding.recyclerView.adapter = adapter
    }

    override fun getViewModelClass(): Class<RegulationViewModel> {
        return RegulationViewModel::class.java
    }

    override fun initViewModelData() {
        // Observed with the fragment as lifecycle owner, and each list it delivers goes to the
        // adapter's setNewData.
        mViewModel.travelPolicies.observe(this) {
            adapter.setNewData(it)
        }
    }

    override fun initData() {
        // Loads with "B", and the result reaches the adapter through the observer set in
        // initViewModelData.
        mViewModel.requestTravelPolicies("B")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
