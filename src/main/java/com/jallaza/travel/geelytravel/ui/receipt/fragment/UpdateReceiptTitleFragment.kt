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
    private val inputWatcher = InputWatcher { viewBinding.b.isEnabled = validateInput() }


    companion object {
        fun newInstance(receiptTitleDetail: ReceiptTitleDetail): UpdateReceiptTitleFragment {
            val fragment = UpdateReceiptTitleFragment()
            val bundle = Bundle()
            bundle.putSerializable("receiptTitleDetail", receiptTitleDetail)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var titleId: String = ""
    override fun initData() {
        super.initData()
        // This fails if the fragment was not built through newInstance, because the argument is
        // cast to a non-null type.
        val arg = arguments?.getSerializable("receiptTitleDetail") as ReceiptTitleDetail
        titleId = arg.invoiceTitleId
        viewBinding.c.b.setText(arg.address)
        viewBinding.e.setText(arg.titleName)
        // Type "1" is enterprise and "2" is personal. Personal hides the enterprise fields. Any
        // other value selects neither side.
        when(arg.titleType){
            "1" -> { // 企业类型
                viewBinding.j.setLeftSelectStatus(true)
            }
            "2" -> { // 个人
                viewBinding.c.root.visibility = View.GONE
                viewBinding.j.setRightSelectStatus(true)
                viewBinding.k.visibility = View.GONE
            }
        }
        viewBinding.d.setText(arg.taxpayerCode)
        viewBinding.c.e.setText(arg.telephone)
        viewBinding.c.c.setText(arg.depositBank)
        viewBinding.c.d.setText(arg.bankAccount)
        // Only "1" and "2" change the default toggle; other values leave it as it is.
        when(arg.isDefault){
            "1" -> {
                viewBinding.f.isSelected = true
            }
            "2" -> {
                viewBinding.f.isSelected = false
            }
        }
    }
    override fun initListener() {
        viewBinding.j.setChildClickListener(object : ChildClickListener {
            override fun onRightClick() {
                // Switching type re-validates, since the taxpayer code is required only for the
                // left (enterprise) type.
                viewBinding.b.isEnabled = validateInput()
                viewBinding.c.root.visibility = View.GONE
                viewBinding.k.visibility = View.GONE
            }

            override fun onLeftClick() {
                viewBinding.b.isEnabled = validateInput()
                viewBinding.c.root.visibility = View.VISIBLE
                viewBinding.k.visibility = View.VISIBLE
            }
        })
        // Only the title name and taxpayer code are watched, because validateInput checks only
        // these two fields.
        viewBinding.e.addTextChangedListener(inputWatcher)
        viewBinding.d.addTextChangedListener(inputWatcher)
        viewBinding.f.setOnClickListener {
            viewBinding.f.isSelected = !viewBinding.f.isSelected
        }
        viewBinding.b.setOnClickListener {
            val param = UpdateReceiptTitleDetailParam()
            param.titleName = viewBinding.e.text.toString()
            param.titleType = if (viewBinding.j.getSelectType() == SelectType.LEFT) "1" else "2"
            // An unselected default is sent as "0".
            param.default = if (viewBinding.f.isSelected) "1" else "0"
            // Enterprise fields are sent only for the left type; for personal they stay unset on
            // the param.
            if (viewBinding.j.getSelectType() == SelectType.LEFT) {
                param.address = viewBinding.c.b.text.toString()
                param.taxpayerCode = viewBinding.d.text.toString()
                param.telephone = viewBinding.c.e.text.toString()
                param.depositBank = viewBinding.c.c.text.toString()
                param.bankAccount = viewBinding.c.d.text.toString()
            }
            viewModel.updateTitle(titleId, param)
        }
    }

    private var firstLoad = true
    override fun initView() {
        viewBinding.j.setLeftSelectStatus(false)
        viewBinding.j.setRightSelectStatus(false)
        // The button starts enabled without validation; it is re-checked on the first watched edit
        // or type switch.
        viewBinding.b.isEnabled = true
    }

    override fun initViewModelData() {
        super.initViewModelData()
        viewModel.message.observe(this) {
            // Every message, on success or failure, shows a centred toast and closes the activity.
            val toast = Toast.makeText(activity!!, it, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            activity?.finish()
        }
    }

    /** 验证输入的数据是否合法 */
    private fun validateInput(): Boolean {
        if (TextUtils.isEmpty(viewBinding.e.text)) {
            return false
        }
        if (TextUtils.isEmpty(viewBinding.d.text) && viewBinding.j.getSelectType() == SelectType.LEFT) {
            return false
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
