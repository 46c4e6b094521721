/*
 * Edits an existing invoice title that is passed in as a serialized ReceiptTitleDetail. initData
 * copies the detail into the form, picks the company or personal side and sets the default flag.
 * The listeners keep the save button's enabled state in step with validateInput and show or hide
 * the company-only sections. Saving builds an UpdateReceiptTitleDetailParam from the form and
 * sends it with the stored titleId. Any message from the view model shows a centered toast and
 * closes the host activity.
 */
package com.jallaza.travel.geelytravel.ui.receipt.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.jallaza.travel.geelytravel.architecture.viewmodel.SettingReceiptTitleViewModel
import com.jallaza.travel.geelytravel.base.BaseVBVMFragment
import com.jallaza.travel.geelytravel.databinding.ReceiptFragmentAddtitleLayoutBinding
import com.jallaza.travel.geelytravel.ui.receipt.bean.ReceiptTitleDetail
import com.jallaza.travel.geelytravel.ui.receipt.params.UpdateReceiptTitleDetailParam
import com.jallaza.travel.geelytravel.widget.ChildClickListener
import com.jallaza.travel.geelytravel.widget.SelectType

class UpdateReceiptTitleFragment : BaseVBVMFragment<ReceiptFragmentAddtitleLayoutBinding, SettingReceiptTitleViewModel>() {
    override fun getViewModelClass(): Class<SettingReceiptTitleViewModel> {
        return SettingReceiptTitleViewModel::class.java
    }

    /** 表单验证 */
    private val inputWatcher = InputWatcher { viewBinding.button.isEnabled = validateInput() }


    companion object {
        fun newInstance(receiptTitleDetail: ReceiptTitleDetail): UpdateReceiptTitleFragment {
            val fragment = UpdateReceiptTitleFragment()
            val bundle = Bundle()
            // This key must match the one read back in initData.
            bundle.putSerializable("receiptTitleDetail", receiptTitleDetail)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the invoiceTitleId from the arguments; it is empty until initData runs and is sent
     * with every update.
     */
    private var titleId: String = ""
    override fun initData() {
        super.initData()
        // The non-null cast throws if the arguments or the entry are missing, so the fragment must
        // be built through newInstance.
        val arg = arguments?.getSerializable("receiptTitleDetail") as ReceiptTitleDetail
        titleId = arg.invoiceTitleId
        // The field-to-view mapping here (for example depositBank into contactNameInput and
        // bankAccount into creditCodeInput) mirrors the save handler, so each value goes back out
        // from the same view it was loaded into.
        viewBinding.includeCompanyRegisterInfo.companyNameInput.setText(arg.address)
        viewBinding.autoCompleteEditText.setText(arg.titleName)
        // Type "1" selects the left (company) side and keeps the company sections visible. Type
        // "2" selects the right side and hides them. Any other value changes nothing here.
        when(arg.titleType){
            "1" -> { // 企业类型
                viewBinding.reasonViewGroup.setLeftSelectStatus(true)
            }
            "2" -> { // 个人
                viewBinding.includeCompanyRegisterInfo.root.visibility = View.GONE
                viewBinding.reasonViewGroup.setRightSelectStatus(true)
                viewBinding.relativeLayout.visibility = View.GONE
            }
        }
        viewBinding.clearEditText.setText(arg.taxpayerCode)
        viewBinding.includeCompanyRegisterInfo.contactPhoneInput.setText(arg.telephone)
        viewBinding.includeCompanyRegisterInfo.contactNameInput.setText(arg.depositBank)
        viewBinding.includeCompanyRegisterInfo.creditCodeInput.setText(arg.bankAccount)
        // Only "1" and "2" are handled; any other value leaves the default flag as it is.
        when(arg.isDefault){
            "1" -> {
                viewBinding.imageView.isSelected = true
            }
            "2" -> {
                viewBinding.imageView.isSelected = false
            }
        }
    }
    override fun initListener() {
        // Each side switch re-evaluates the button and toggles both company-only sections
        // together.
        viewBinding.reasonViewGroup.childClickListener = object : ChildClickListener {
            override fun onRightClick() {
                viewBinding.button.isEnabled = validateInput()
                viewBinding.includeCompanyRegisterInfo.root.visibility = View.GONE
                viewBinding.relativeLayout.visibility = View.GONE
            }

            override fun onLeftClick() {
                viewBinding.button.isEnabled = validateInput()
                viewBinding.includeCompanyRegisterInfo.root.visibility = View.VISIBLE
                viewBinding.relativeLayout.visibility = View.VISIBLE
            }
        }
        viewBinding.autoCompleteEditText.addTextChangedListener(inputWatcher)
        viewBinding.clearEditText.addTextChangedListener(inputWatcher)
        viewBinding.imageView.setOnClickListener {
            // The default flag is kept only in the image view's selected state, which the save
            // handler reads.
            viewBinding.imageView.isSelected = !viewBinding.imageView.isSelected
        }
        viewBinding.button.setOnClickListener {
            val param = UpdateReceiptTitleDetailParam()
            param.titleName = viewBinding.autoCompleteEditText.text.toString()
            // Example: left side with the default flag selected gives titleType "1" and isDefault
            // "1", and the five company fields are copied. The right side gives "2", and those
            // fields keep the param's defaults.
            param.titleType = if (viewBinding.reasonViewGroup.selectType == SelectType.LEFT) "1" else "2"
            param.isDefault = if (viewBinding.imageView.isSelected) "1" else "0"
            if (viewBinding.reasonViewGroup.selectType == SelectType.LEFT) {
                param.address = viewBinding.includeCompanyRegisterInfo.companyNameInput.text.toString()
                param.taxpayerCode = viewBinding.clearEditText.text.toString()
                param.telephone = viewBinding.includeCompanyRegisterInfo.contactPhoneInput.text.toString()
                param.depositBank = viewBinding.includeCompanyRegisterInfo.contactNameInput.text.toString()
                param.bankAccount = viewBinding.includeCompanyRegisterInfo.creditCodeInput.text.toString()
            }
            mViewModel.updateTitle(titleId, param)
        }
    }

    private var firstLoad = true
    override fun initView() {
        // Both sides start unselected and the button starts enabled, so the button is not
        // validated until a watched field or the side toggle changes.
        viewBinding.reasonViewGroup.setLeftSelectStatus(false)
        viewBinding.reasonViewGroup.setRightSelectStatus(false)
        viewBinding.button.isEnabled = true
    }

    override fun initViewModelData() {
        super.initViewModelData()
        mViewModel.message.observe(this) {
            // activity!! throws if the fragment is detached when a message arrives; every message
            // ends the screen through finish().
            val toast = Toast.makeText(activity!!, it, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            activity?.finish()
        }
    }

    /** 验证输入的数据是否合法 */
    private fun validateInput(): Boolean {
        if (TextUtils.isEmpty(viewBinding.autoCompleteEditText.text)) {
            return false
        }
        if (TextUtils.isEmpty(viewBinding.clearEditText.text) && viewBinding.reasonViewGroup.selectType == SelectType.LEFT) {
            return false
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
