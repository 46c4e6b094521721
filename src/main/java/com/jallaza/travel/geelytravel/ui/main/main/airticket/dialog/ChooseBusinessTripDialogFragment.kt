/*
 * Shows a bottom sheet listing business trips and reports the one the user picks, or null, through
 * the callback passed in at construction. The base dialog drives the setup: initView attaches the
 * adapter and its empty view, initListener wires the three buttons, and initData loads the list
 * and decides whether the clear option shows. Selection state lives on each BusinessTripDetail's
 * selectStatus flag, which row taps change in place. Confirm then returns the first flagged trip.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.bean.BusinessTripDetail
import com.jallaza.travel.geelytravel.databinding.DialogAirTicketProxyChooseBusinessTripLayoutBinding
import com.jallaza.travel.geelytravel.databinding.ItemChooseBusinessTripLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.isNullOrEmpty
import com.jallaza.travel.geelytravel.widget.layoutmanager.MeasureLinearLayoutManager
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class ChooseBusinessTripDialogFragment(
        private val mBusinessList: List<BusinessTripDetail>,
        private val hideNoCorrelation: Boolean,
        private var onSelectBusinessTrip: (BusinessTripDetail?) -> Unit
) : BaseDialogVBFragment<DialogAirTicketProxyChooseBusinessTripLayoutBinding>() {

    private val adapter = BusinessTripAdapter()

    override fun initView() {
        // The inflated empty layout is shown by the adapter whenever the trip list has no rows.
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.business_trip_empty_layout, null))
        viewBinding.rvTripList.layoutManager = MeasureLinearLayoutManager(requireActivity(), 0.8f)
        viewBinding.rvTripList.adapter = adapter
    }

    override fun initListener() {
        viewBinding.ivCloseIcon.setOnClickListener(::onCancelClick)
        viewBinding.btnConfirm.setOnClickListener(::onConfirmClick)
        viewBinding.tvFirstText.setOnClickListener(::onClearClick)
    }

    override fun initData() {
        if (mBusinessList.isNullOrEmpty()) {
            viewBinding.tvFirstText.visibility = View.GONE
        } else {
            viewBinding.tvFirstText.visibility = View.VISIBLE
        }
        adapter.setNewData(mBusinessList)

        // This check runs after the list-based one, so hideNoCorrelation alone decides the final
        // visibility of the clear option.
        if (hideNoCorrelation) {
            viewBinding.tvFirstText.visibility = View.GONE
        } else {
            viewBinding.tvFirstText.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps the base window settings, but sizes the dialog to its content and anchors it to the
     * bottom of the screen.
     */
    override fun getWindowBuild(): WindowConfig {
        return super.getWindowBuild().apply {
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Dismisses first, then hands the callback the selected trip, or null when no enabled row was
     * tapped.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        onSelectBusinessTrip(getSelectedBusinessTrip())
    }

    /**
     * The clear option always reports null, which tells the caller that no trip was chosen.
     */
    private fun onClearClick(view: View) {
        dismiss()
        onSelectBusinessTrip(null)
    }

    /**
     * Returns the first detail whose selectStatus is true. It returns null for an empty list or
     * when nothing is flagged.
     */
    private fun getSelectedBusinessTrip(): BusinessTripDetail? {
        for (detail in adapter.data) {
            if (detail.selectStatus) {
                return detail
            }
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Binds one row per trip, and only rows with ableFlag set can be selected.
     */
    private class BusinessTripAdapter : BaseVBQuickAdapter<ItemChooseBusinessTripLayoutBinding, BusinessTripDetail>() {
        override fun bindItem(viewBinding: ItemChooseBusinessTripLayoutBinding, viewHolder: BaseVBViewHolder<ItemChooseBusinessTripLayoutBinding>, item: BusinessTripDetail) {
            with(viewBinding) {
                copyTv4.text = item.businessTripTitle
                // A null businessTripName falls back to the default label. For example, no "A1"
                // with res "X" renders as "公出单号：A1 X".
                copyTv2.text = "${item.businessTripName ?: "公出单号"}：${item.businessTripNo} ${item.businessTripResName}"
                if (isNotNullOrEmpty(item.departDate)) {
                    copyTv3.visibility = View.VISIBLE
                    copyTv3.text = "${item.departDate} 出发"
                } else {
                    copyTv3.visibility = View.GONE
                }
                // The cost center line shows only when both its name and code are present.
                if (isNotNullOrEmpty(item.costCenterName) && isNotNullOrEmpty(item.costCenterCode)) {
                    copyTv5.visibility = View.VISIBLE
                    copyTv5.text = "${item.costCenterTitle ?: "成本中心"} : ${item.costCenterName}"
                } else {
                    copyTv5.visibility = View.GONE
                }
                // Resets the selected look before the branch, so a recycled row never keeps an
                // earlier row's selection when it is bound to a disabled trip.
                copyTv.isSelected = false
                if (item.ableFlag) {
                    copyTv.isSelected = item.selectStatus
                    tvTip.visibility = View.GONE
                    root.alpha = 1f
                    // Single-select by trip number: every flag is cleared and matching rows are
                    // set, so trips that share a businessTripNo become selected together. A full
                    // rebind then refreshes every row's selected state.
                    root.setOnClickListener {
                        for (detail in data) {
                            detail.selectStatus = false
                            if (detail.businessTripNo == item.businessTripNo) {
                                detail.selectStatus = true
                            }
                        }
                        notifyDataSetChanged()
                    }
                } else {
                    // Disabled rows are dimmed and show the server-provided reason in place of a
                    // selection mark.
                    root.alpha = 0.3f
                    tvTip.visibility = View.VISIBLE
                    tvTip.text = item.disabledReason
                    root.setOnClickListener(::onDisabledClick)
                }
            }
        }

        // Replaces a recycled row's select listener so disabled trips ignore taps
        private fun onDisabledClick(view: View) {

        }
    }
}
