/*
 * Shows the estimated price and new address as highlighted HTML text and, for a non-compliant
 * change, sets up one of three pay-type layouts from the estimate bean. Two fields, payType and
 * selectedReason, carry the user's choice: click handlers set payType, updatePayTypeViews redraws
 * both options, and updateConfirmButton recomputes whether confirm is enabled from those fields.
 * The reason list's listener writes selectedReason and re-runs the same check, so the button
 * always follows the latest choice.
 */
package com.jallaza.travel.geelytravel.ui.order.detail.dialog

import android.os.Bundle
import android.text.Html
import android.view.View
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.bean.ModifyDestinationEstimateBean
import com.jallaza.travel.geelytravel.bean.params.ConfirmModifyDestinationParam
import com.jallaza.travel.geelytravel.databinding.DialogCarModifyAddressConfirmationLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ReasonItem
import com.jallaza.travel.geelytravel.ui.order.detail.adapter.CarSelectAddressReasonAdapter
import com.jallaza.travel.geelytravel.extend.TextColorHelper

/**
 * Confirms a destination change. Pay-type and reason choices appear only when compliance is "2".
 * Confirm passes the choices and modifyInfoCode to onConfirmSuccess, then closes. The estimate and
 * the address are kept in the arguments, so a restored dialog still shows them; a restored
 * dialog's confirm only closes it.
 */
class CarModifyAddressConfirmationDialog(
    dataBean: ModifyDestinationEstimateBean? = null,
    addressName: String = "",
    var onConfirmSuccess: (ConfirmModifyDestinationParam) -> Unit = {}
) :
    BaseDialogVBFragment<DialogCarModifyAddressConfirmationLayoutBinding>() {

    // Arguments are only written when a bean is given, so a re-created instance with default
    // constructor values keeps its restored arguments instead of replacing them.
    init {
        if (dataBean != null) arguments = Bundle().apply {
            putSerializable("data_bean", dataBean)
            putString("address_name", addressName)
        }
    }

    // Read through requireArguments on every access, so an instance first created without a bean
    // throws here as soon as initData runs.
    private val dataBean get() = requireArguments().getSerializable("data_bean") as ModifyDestinationEstimateBean
    private val addressName get() = requireArguments().getString("address_name")
    // Both start empty, which updateConfirmButton treats as "no choice", keeping confirm disabled
    // until a pay type (and for "2", a reason) is set.
    private var payType = ""
    private var selectedReason = ""


    private val reasonAdapter = CarSelectAddressReasonAdapter()
    // Accumulates across calls to initViolationReasons; the adapter is handed this same list and
    // later redrawn from it.
    private val reasonItems = mutableListOf<ReasonItem>()
    override fun initData() {
        if (dataBean.compliance == "2") viewBinding.tvViolationTip.visibility = View.VISIBLE
        else viewBinding.tvViolationTip.visibility = View.GONE

        // The price is wrapped in a font tag so only the number is coloured; the rest of the
        // sentence stays plain.
        val estimatePriceHtml = "全程预估约<font color='#F25F2B'>${dataBean.estimatePrice}</font>元"
        viewBinding.tvEstimatePrice.text = Html.fromHtml(estimatePriceHtml)

        val destinationHtml = "终点将被修改为<font color='#F25F2B'>$addressName</font>"
        viewBinding.tvDestination.text = Html.fromHtml(destinationHtml)
        // Three setups follow: a fixed personal pay type, a choice between several allowed pay
        // types, or a single allowed pay type.
        if (dataBean.compliance == "2") {
            if (dataBean.personViolationPayType.isNotNullOrEmpty()) {

                // A fixed personal pay type is shown alone with no click handlers or reasons, so
                // selectedReason stays empty on confirm.
                bindSinglePayType(dataBean.personViolationPayType)
            } else if (dataBean.violationPayType.split(",").size > 1) {
                // For a value such as "1,2" the split gives two entries, so both options get click
                // handlers, reasons are loaded but hidden, and confirm starts disabled because
                // payType is still empty.
                bindPayTypeOneClick()

                initViolationReasons(dataBean.violationReasons)
                bindPayTypeSwitch()

                updateConfirmButton()

            } else {
                // A single value such as "2" is used as the pay type directly, with no option for
                // the user to switch.
                payType = dataBean.violationPayType
                bindPayTypeWithReasons(dataBean.violationPayType, dataBean.violationReasons)
            }
        } else {
            viewBinding.rlComplement.root.visibility = View.GONE
            viewBinding.llViolationReasons.visibility = View.GONE
        }
    }

    // For "2" the reason list is shown and confirm waits for a reason; for "1" confirm is enabled
    // at once; any other value hides the pay-type block without touching confirm.
    private fun bindPayTypeWithReasons(violationPayType: String?, reasons: List<String>?) {
        viewBinding.rlComplement.root.visibility = View.VISIBLE
        viewBinding.llViolationReasons.visibility = View.GONE

        payType = violationPayType ?: ""
        if (violationPayType == "1") {
            viewBinding.rlComplement.llComplementNo.visibility = View.VISIBLE
            viewBinding.rlComplement.ivComplementNo.setImageResource(R.mipmap.common_bg_selected)
            viewBinding.rlComplement.llComplementYes.visibility = View.GONE
            viewBinding.llViolationReasons.visibility = View.GONE
            updateConfirmButton()
        } else if (violationPayType == "2") {
            viewBinding.rlComplement.llComplementNo.visibility = View.GONE
            viewBinding.rlComplement.llComplementYes.visibility = View.VISIBLE
            viewBinding.rlComplement.ivComplementYes.setImageResource(R.mipmap.common_bg_selected)
            viewBinding.llViolationReasons.visibility = View.VISIBLE
            initViolationReasons(reasons)
            updateConfirmButton()
        } else {
            viewBinding.rlComplement.root.visibility = View.GONE
        }
    }

    // Unlike bindPayTypeWithReasons, both "1" and "2" enable confirm directly, since no reason is
    // asked for here.
    private fun bindSinglePayType(violationPayType: String?) {
        viewBinding.rlComplement.root.visibility = View.VISIBLE
        viewBinding.llViolationReasons.visibility = View.GONE

        payType = violationPayType ?: ""
        if (violationPayType == "1") {
            viewBinding.rlComplement.llComplementNo.visibility = View.VISIBLE
            viewBinding.rlComplement.ivComplementNo.setImageResource(R.mipmap.common_bg_selected)
            viewBinding.rlComplement.llComplementYes.visibility = View.GONE
            viewBinding.tvConfirm.isEnabled = true
        } else if (violationPayType == "2") {
            viewBinding.rlComplement.llComplementNo.visibility = View.GONE
            viewBinding.rlComplement.llComplementYes.visibility = View.VISIBLE
            viewBinding.rlComplement.ivComplementYes.setImageResource(R.mipmap.common_bg_selected)
            viewBinding.tvConfirm.isEnabled = true
        } else {
            viewBinding.rlComplement.root.visibility = View.GONE
        }
    }

    private fun bindPayTypeSwitch() {
        viewBinding.llViolationReasons.visibility = View.GONE

        viewBinding.rlComplement.llComplementYes.setOnClickListener { view: View -> onPayTypeTwoClick(view) }
    }

    private fun initViolationReasons(reasons: List<String>?) {
        reasons?.forEach {
            reasonItems.add(ReasonItem(it, false))
        }
        // A fixed extra item is always appended last, so reasons ["A", "B"] give three items.
        reasonItems.add(ReasonItem("其他", false))
        reasonAdapter.setNewData(reasonItems)
        // When isSelectEnd is false only the item at the tapped position stays selected, e.g.
        // tapping position 1 of three leaves just "B" selected before the list is redrawn.
        reasonAdapter.setOnSelectReasonListener { isSelectEnd, reason, position ->
            selectedReason = reason
            if (!isSelectEnd) {
                reasonItems.forEachIndexed { oldPosition, item ->
                    if (oldPosition == position) {
                        item.isSelected = true
                    } else {
                        item.isSelected = false
                    }
                }
                reasonAdapter.setNewData(reasonItems)
            }
            updateConfirmButton()
        }

        viewBinding.rvViolationReasons.adapter = reasonAdapter
    }

    // Example: payType "2" with selectedReason "" gives a disabled button, while "2" with "B" or
    // any "1" gives an enabled one.
    private fun updateConfirmButton() {
        if (payType == "1") {
            viewBinding.tvConfirm.isEnabled = true
        } else if (payType == "2") {
            viewBinding.tvConfirm.isEnabled = selectedReason.isNotNullOrEmpty()
        } else {
            viewBinding.tvConfirm.isEnabled = false
        }
    }

    override fun initListener() {
        viewBinding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
        viewBinding.tvCancel.setOnClickListener {
            onCancelClick(it)
        }
        viewBinding.tvConfirm.setOnClickListener {
            onConfirmClick(it)
        }

    }
    // Switching to "1" hides the reasons but leaves selectedReason as it was, so a reason picked
    // earlier is still passed on confirm.
    private fun updatePayTypeViews() {
        if (payType == "1") {
            viewBinding.rlComplement.ivComplementYes.setImageResource(R.mipmap.common_icon_unselected)
            viewBinding.rlComplement.ivComplementNo.setImageResource(R.mipmap.common_icon_selected)
            TextColorHelper.setTextColorRes(viewBinding.rlComplement.tvComplementNo, R.color.color_262626)
            TextColorHelper.setTextColorRes(viewBinding.rlComplement.tvComplementYes, R.color.color_9A9A9A)
            viewBinding.llViolationReasons.visibility = View.GONE
        } else if (payType == "2") {
            viewBinding.rlComplement.ivComplementYes.setImageResource(R.mipmap.common_icon_selected)
            viewBinding.rlComplement.ivComplementNo.setImageResource(R.mipmap.common_icon_unselected)
            TextColorHelper.setTextColorRes(viewBinding.rlComplement.tvComplementNo, R.color.color_9A9A9A)
            TextColorHelper.setTextColorRes(viewBinding.rlComplement.tvComplementYes, R.color.color_262626)
            viewBinding.llViolationReasons.visibility = View.VISIBLE
        }
        updateConfirmButton()
    }
    private fun bindPayTypeOneClick() {
        viewBinding.rlComplement.llComplementNo.setOnClickListener { view: View -> onPayTypeOneClick(view) }
    }


    private fun onPayTypeTwoClick(view: View) {
        payType = "2"
        updatePayTypeViews()
    }

    private fun onPayTypeOneClick(view: View) {
        payType = "1"
        updatePayTypeViews()
    }
    private fun onCloseClick(view: View?) {
        dismiss()
    }
    private fun onCancelClick(view: View?) {
        dismiss()
    }
    // The callback runs before dismiss, so the caller receives the parameters while the dialog is
    // still attached.
    private fun onConfirmClick(view: View?) {
        val param = ConfirmModifyDestinationParam()
        param.selectedViolationPayType = payType
        param.selectedViolationReason = selectedReason
        param.modifyInfoCode = dataBean.modifyInfoCode
        onConfirmSuccess(param)
        dismiss()
    }

}
