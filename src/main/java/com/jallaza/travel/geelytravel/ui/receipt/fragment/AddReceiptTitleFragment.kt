/*
 * Form for adding a receipt title, with a two-way selector (reasonViewGroup) that shows the
 * company register fields on the left choice and hides them on the right. Text edits, selector
 * clicks and lookup results all re-run isFormValid to enable or disable the submit button. Picking
 * an autocomplete suggestion asks the view model to look up a name and tax code, and the result
 * fills both text fields. Submitting builds an AddReceiptTitleParam for addTitle, and any message
 * the view model emits is shown as a toast before the activity finishes.
 */
package com.jallaza.travel.geelytravel.ui.receipt.fragment

import com.jallaza.travel.geelytravel.adapter.ReceiptInfoAdapter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.jallaza.travel.geelytravel.architecture.viewmodel.SettingReceiptTitleViewModel
import com.jallaza.travel.geelytravel.base.BaseVBVMFragment
import com.jallaza.travel.geelytravel.databinding.ReceiptFragmentAddtitleLayoutBinding
import com.jallaza.travel.geelytravel.ui.receipt.bean.BusinessReceiptInfoBean
import com.jallaza.travel.geelytravel.ui.receipt.params.AddReceiptTitleParam
import com.jallaza.travel.geelytravel.widget.ChildClickListener
import com.jallaza.travel.geelytravel.widget.SelectType

class AddReceiptTitleFragment :
    BaseVBVMFragment<ReceiptFragmentAddtitleLayoutBinding, SettingReceiptTitleViewModel>() {

    private var ignoreInput = true
    private lateinit var mAdapter: ReceiptInfoAdapter


    /**
     * A single watcher is shared by both text fields, so any edit re-checks the whole form.
     */
    private val inputListener = InputTextWatcher {
        if (isFormValid()) {
            viewBinding.button.isEnabled = true
        } else {
            viewBinding.button.isEnabled = false
        }
    }

    /**
     * The title name is always required, but clearEditText is required only on the left choice.
     * Example: with the right choice and an empty clearEditText, the form is still valid.
     */
    private fun isFormValid() = when {
        TextUtils.isEmpty(viewBinding.autoCompleteEditText.text) -> false
        TextUtils.isEmpty(viewBinding.clearEditText.text) && viewBinding.reasonViewGroup.selectType == SelectType.LEFT -> false
        else -> true
    }

    private fun toggleDefault(view: View) {
        // The selected state is the only record of this flag; submitTitle reads it as isDefault
        // "1" or "0".
        viewBinding.imageView.isSelected = !viewBinding.imageView.isSelected
    }

    private fun submitTitle(view: View) {
        val param = AddReceiptTitleParam()
        param.titleName = viewBinding.autoCompleteEditText.text.toString()
        // The left choice is sent as "1", and anything else as "2".
        param.titleType =
            if (viewBinding.reasonViewGroup.selectType == SelectType.LEFT) "1" else "2"
        param.isDefault = if (viewBinding.imageView.isSelected) "1" else "0"
        // The register and tax fields are filled only on the left choice; on the right they keep
        // the param object's own values.
        if (viewBinding.reasonViewGroup.selectType == SelectType.LEFT) {
            param.address = viewBinding.includeCompanyRegisterInfo.companyNameInput.text.toString()
            param.taxpayerCode = viewBinding.clearEditText.text.toString()
            param.telephone = viewBinding.includeCompanyRegisterInfo.contactPhoneInput.text.toString()
            param.depositBank = viewBinding.includeCompanyRegisterInfo.contactNameInput.text.toString()
            param.bankAccount = viewBinding.includeCompanyRegisterInfo.creditCodeInput.text.toString()
        }
        mViewModel.addTitle(param)
    }

    override fun getViewModelClass() = SettingReceiptTitleViewModel::class.java

    override fun initListener() {
        viewBinding.reasonViewGroup.childClickListener = object : ChildClickListener {
            override fun onRightClick() {
                if (isFormValid()) {
                    viewBinding.button.isEnabled = true
                } else {
                    viewBinding.button.isEnabled = false
                }
                // Switching to the right choice only hides the register fields; their typed text
                // stays but is not submitted.
                viewBinding.includeCompanyRegisterInfo.root.visibility = View.GONE
                viewBinding.relativeLayout.visibility = View.GONE
            }

            override fun onLeftClick() {
                if (isFormValid()) {
                    viewBinding.button.isEnabled = true
                } else {
                    viewBinding.button.isEnabled = false
                }
                viewBinding.includeCompanyRegisterInfo.root.visibility = View.VISIBLE
                viewBinding.relativeLayout.visibility = View.VISIBLE
            }
        }

        viewBinding.autoCompleteEditText.addTextChangedListener(inputListener)
        viewBinding.clearEditText.addTextChangedListener(inputListener)

        viewBinding.imageView.setOnClickListener(::toggleDefault)
        viewBinding.button.setOnClickListener(::submitTitle)
    }

    override fun initView() {
        // The adapter must exist before initViewModelData's businessInfos observer calls
        // setReceiptInfos on it.
        mAdapter = ReceiptInfoAdapter(requireContext())
        mAdapter.setItemClickListener(object : ReceiptInfoAdapter.ItemClickListener {
            override fun onItemClick(value: BusinessReceiptInfoBean) {
                ignoreInput = false
                // The lookup is keyed by the suggestion's code, and its answer arrives through the
                // nameAndTaxDetail observer.
                mViewModel.queryNameAndTaxByCodeParam(value.code)
            }
        })
        viewBinding.autoCompleteEditText.setAdapter(mAdapter)
    }

    override fun initViewModelData() {
        super.initViewModelData()
        mViewModel.businessInfos.observe(this) {
            mAdapter.setReceiptInfos(it)
        }
        mViewModel.nameAndTaxDetail.observe(this) {
            // The cursor is placed at the end of each filled text.
            viewBinding.autoCompleteEditText.setText(it.kpName)
            viewBinding.autoCompleteEditText.setSelection(it.kpName.length)
            viewBinding.clearEditText.setText(it.kpCode)
            viewBinding.clearEditText.setSelection(it.kpCode.length)

            // Validity is re-checked here after the fields are filled programmatically.
            if (isFormValid()) {
                viewBinding.button.isEnabled = true
            } else {
                viewBinding.button.isEnabled = false
            }
        }
        mViewModel.message.observe(this) {
            // Every message closes the screen once the toast is shown, and activity!! throws if
            // the fragment is detached.
            val toast = Toast.makeText(activity!!, it, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            activity?.finish()
        }
    }
}
