/*
 * Shows a bottom-anchored dialog that lists business-trip records for a hotel booking and reports
 * the user's choice through onSelectBusinessTrip. The private adapter draws each record. Enabled
 * rows select a single trip by setting selectStatus on the items themselves, while disabled rows
 * are dimmed and show their reason. Confirm dismisses and passes the first selected item, or null
 * if none is selected. The tvFirstText entry dismisses and passes null.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.bean.BusinessTripDetail
import com.jallaza.travel.geelytravel.databinding.DialogAirTicketProxyChooseBusinessTripLayoutBinding
import com.jallaza.travel.geelytravel.databinding.ItemChooseBusinessTripLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNullOrEmptyList as isEmptyList
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.widget.layoutmanager.MeasureLinearLayoutManager
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

/**
 * 酒店预订选择公出单
 */
class HotelChooseBusinessTripDialogFragment(private val mBusinessList: List<BusinessTripDetail>, private val hideNoCorrelation: Boolean,
                                            private var onSelectBusinessTrip: (BusinessTripDetail?) -> Unit
) : BaseDialogVBFragment<DialogAirTicketProxyChooseBusinessTripLayoutBinding>() {
    /**
     * Starts from the base window config and changes only the width, to wrap content, and the
     * gravity, to bottom, so the dialog sits at the screen's foot.
     */
    override fun getWindowBuild(): WindowConfig {
        val windowConfig = super.getWindowBuild()
        windowConfig.width = ViewGroup.LayoutParams.WRAP_CONTENT
        windowConfig.gravity = Gravity.BOTTOM
        return windowConfig
    }

    /**
     * Selection state is not kept in the adapter. It lives in each BusinessTripDetail's
     * selectStatus, which bindItem reads and selectTripItem writes.
     */
    private class BusinessTripAdapter :
        BaseVBQuickAdapter<ItemChooseBusinessTripLayoutBinding, BusinessTripDetail>() {
        override fun bindItem(
            viewBinding: ItemChooseBusinessTripLayoutBinding,
            viewHolder: BaseVBViewHolder<ItemChooseBusinessTripLayoutBinding>,
            item: BusinessTripDetail
        ) {
            viewBinding.copyTv4.text = item.tripTitle
            // The label falls back to 公出单号 when businessTripTitle is empty. For example, with no
            // title, number B1 and name X, the row reads "公出单号：B1（X）".
            viewBinding.copyTv2.text =
                "${if (item.businessTripTitle.isNotNullOrEmpty()) item.businessTripTitle else "公出单号"}：${item.businessTripNo}（${item.businessTripResName}）"
            // copyTv3 is made visible in both branches; only its text differs, showing the
            // check-in date or 未填写日期.
            if (item.checkInDate.isNotNullOrEmpty()) {
                viewBinding.copyTv3.visibility = View.VISIBLE
                viewBinding.copyTv3.text = "${item.checkInDate} 入住"
            } else {
                viewBinding.copyTv3.visibility = View.VISIBLE
                viewBinding.copyTv3.text = "未填写日期"
            }
            // The cost-center line needs both name and code to be non-empty, though only the name
            // is displayed.
            if (item.costCenterName.isNotNullOrEmpty() && item.costCenterCode.isNotNullOrEmpty()) {
                viewBinding.copyTv5.visibility = View.VISIBLE
                viewBinding.copyTv5.text = "${if (item.costCenterTitle.isNotNullOrEmpty()) item.costCenterTitle else "成本中心"} : ${item.costCenterName}"
            } else {
                viewBinding.copyTv5.visibility = View.GONE
            }
            // Cleared before the branch so that a reused row never keeps an old selected state.
            // Disabled rows therefore always show as unselected.
            viewBinding.copyTv.isSelected = false
            // Enabled rows are fully opaque and select on click. Disabled rows drop to 0.3 alpha
            // and show disabledReason in tvTip.
            if (item.ableFlag) {
                viewBinding.copyTv.isSelected = item.selectStatus
                viewBinding.tvTip.visibility = View.GONE
                viewBinding.root.alpha = 1f
                viewBinding.root.setOnClickListener { selectTripItem(item) }
            } else {
                viewBinding.root.alpha = 0.3f
                viewBinding.tvTip.visibility = View.VISIBLE
                viewBinding.tvTip.text = item.disabledReason
                viewBinding.root.setOnClickListener { onDisabledClick() }
            }
        }

        private fun onDisabledClick() {
        }

        /**
         * Clears every item, then marks those whose tripId matches the clicked one, so rows
         * sharing a tripId are all selected together. The whole list is then redrawn.
         */
        private fun selectTripItem(item: BusinessTripDetail) {
            data.forEach {
                it.selectStatus = false
                if (it.tripId == item.tripId) {
                    it.selectStatus = true
                }
            }
            notifyDataSetChanged()
        }

    }

    /**
     * The same instance is set up in initView, filled in initData and read by findSelectedTrip.
     */
    private val adapter = BusinessTripAdapter()

    private fun onCloseClicked(clickedView: View) {
        dismiss()
    }

    private fun onConfirmClicked(clickedView: View) {
        dismiss()
        onSelectBusinessTrip(findSelectedTrip())
    }

    private fun onClearClicked(clickedView: View) {
        dismiss()
        onSelectBusinessTrip(null)
    }

    /**
     * If nothing was picked this returns null, so confirming without a choice gives the callback
     * the same value as the clear entry.
     */
    private fun findSelectedTrip(): BusinessTripDetail? {
        return adapter.data.find { it.selectStatus }
    }

    override fun initData() {
        if (mBusinessList.isEmptyList()) {
            viewBinding.tvFirstText.visibility = View.GONE
        } else {
            viewBinding.tvFirstText.visibility = View.VISIBLE
        }
        adapter.setNewData(mBusinessList)
        // The clear-selection entry ends up hidden exactly when hideNoCorrelation is true.
        if (hideNoCorrelation) {
            viewBinding.tvFirstText.visibility = View.GONE
        } else {
            viewBinding.tvFirstText.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        viewBinding.ivCloseIcon.setOnClickListener { onCloseClicked(it) }
        viewBinding.btnConfirm.setOnClickListener { onConfirmClicked(it) }
        viewBinding.tvFirstText.setOnClickListener { onClearClicked(it) }
    }

    /**
     * Inflates the empty-data layout with no parent and sets it as the adapter's empty view, so a
     * blank list shows that view instead.
     */
    override fun initView() {
        val view =
            LayoutInflater.from(context).inflate(com.jallaza.travel.geelytravel.R.layout.geely_hotel_common_empty_data_layout, null)
        adapter.setEmptyView(view)
        viewBinding.rvTripList.layoutManager =
            MeasureLinearLayoutManager(requireActivity(), 0.8f)
        viewBinding.rvTripList.adapter = adapter
    }
}
