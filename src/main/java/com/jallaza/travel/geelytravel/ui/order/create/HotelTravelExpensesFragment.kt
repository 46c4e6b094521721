/*
 * Shows the company, cost-center and scene rows of an order form. bindData fills them from
 * supplied lists, and getSelectedCostCenter and getSelectedCompany read the chosen values back.
 * Company choices reach the host through the callback set with setCompanySelectCallback, which
 * must be registered before bindData because a lone company is reported at once. The cost center
 * is either typed by hand when the manual flag is "1", or picked from a list, where more than five
 * entries open a searchable dialog and fewer open a plain chooser. setCostCenter later replaces
 * the row with a fixed value.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import dialog.DialogHelper
import android.view.View
import com.jallaza.travel.geelytravel.base.BaseVBFragment
import com.jallaza.travel.geelytravel.bean.CompanyInfoBean
import com.jallaza.travel.geelytravel.bean.CompanyOption
import com.jallaza.travel.geelytravel.bean.CostCenterBean
import com.jallaza.travel.geelytravel.databinding.FragmentCostCenterBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyList
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CostCenter
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog.SelectCostCenterDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.dialog.ChooseButtomCompanyDialogFragment

class HotelTravelExpensesFragment : BaseVBFragment<FragmentCostCenterBinding>() {

    /**
     * "1" means the cost center is typed into edCostCenter; any other value, including empty,
     * means it is picked on the costCenter row. getSelectedCostCenter branches on this.
     */
    var manualFlag: String = ""
        private set
    var costCenterTitle: String = ""
        private set
    /**
     * lateinit, so invoking it before setCompanySelectCallback throws
     * UninitializedPropertyAccessException; both the single-company path and the dialog listeners
     * invoke it.
     */
    private lateinit var selectCompanySuccess: (String) -> Unit

    override fun initView() {}

    fun setCompanySelectCallback(selectCompany: (String) -> Unit) {
        selectCompanySuccess = selectCompany
    }

    fun bindData(
        costCenterManualFlag: String,
        costCenterTitle: String?,
        costCenter: List<CostCenterBean>,
        sceneName: String,
        optionalBusiness: List<CompanyInfoBean>
    ) {
        this.manualFlag = costCenterManualFlag
        // A null or empty title falls back to the default label, which then serves as both the row
        // label and the input hint.
        this.costCenterTitle = if (costCenterTitle.isNotNullOrEmpty()) costCenterTitle!! else "成本中心"

        updateCompanyView(optionalBusiness)
        updateCostCenterView(costCenterManualFlag, this.costCenterTitle, costCenter)
        viewBinding.travelerSceneName.setContextText(sceneName)
    }

    private fun updateCompanyView(optionalBusiness: List<CompanyInfoBean>) {
        // An empty list leaves the company row untouched and without a click listener.
        if (optionalBusiness.isNotEmptyList()) {
            // With exactly one company, the row is prefilled, the host is told its code at once,
            // and no click listener is attached, so the choice cannot be changed.
            if (optionalBusiness.size == 1) {
                viewBinding.thirdOrderItemView.hideDivider()
                viewBinding.thirdOrderItemView.setContextValue(
                    optionalBusiness.first().optionalBusinessName,
                    optionalBusiness.first().optionalBusinessCode
                )
                selectCompanySuccess.invoke(optionalBusiness.first().optionalBusinessCode)
            } else {
                viewBinding.thirdOrderItemView.showDivider()
                viewBinding.thirdOrderItemView.setOnClickListener {
                    showCompanyDialog(optionalBusiness)
                }
            }
        }
    }

    private fun showCompanyDialog(optionalBusiness: List<CompanyInfoBean>) {
        val companyItems = optionalBusiness.map { it.optionalBusinessName }
        val companyOptions = optionalBusiness.map { "${it.optionalBusinessName} : ${it.optionalBusinessCode}" }

        // 转换为CompanyOption列表
        val companies = optionalBusiness.map { company ->
            CompanyOption(
                companyCode = company.optionalBusinessCode,
                companyName = company.optionalBusinessName
            )
        }

        // A list of 5 companies opens the bottom chooser, while 6 opens the searchable dialog;
        // both paths write name and code into the row and pass the code to the callback.
        if (companies.size <= 5) {
            val btnCompanyDialog = ChooseButtomCompanyDialogFragment(companies, CompanySelectAdapter(this))
            btnCompanyDialog.show(requireFragmentManager(), ChooseButtomCompanyDialogFragment::class.java.simpleName)
        } else {
            val searchDialog = ChooseCompanyDialogFragment(companies)
            searchDialog.setOnCompanySelectedListener { selectedCompany ->
                viewBinding.thirdOrderItemView.setContextValue(
                    selectedCompany.companyName,
                    selectedCompany.companyCode
                )
                selectCompanySuccess.invoke(selectedCompany.companyCode)
            }
            searchDialog.show(requireFragmentManager(), ChooseCompanyDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Holds the fragment so the bottom chooser can write the picked company into the row and
     * notify the host, mirroring the search dialog's lambda.
     */
    private class CompanySelectAdapter(private val fragment: HotelTravelExpensesFragment): ChooseButtomCompanyDialogFragment.OnCompanySelectListener {

        override fun onCompanySelected(company: CompanyOption) {
            fragment.viewBinding.thirdOrderItemView.setContextValue(
                company.companyName,
                company.companyCode
            )
            fragment.selectCompanySuccess.invoke(company.companyCode)
        }
    }

    private fun updateCostCenterView(costCenterManualFlag: String, costCenterTitle: String?, costCenter: List<CostCenterBean>){
        // In manual mode the hint becomes "请输入" followed by the title, and the list row is hidden.
        if (costCenterManualFlag == "1") {
            viewBinding.edCostCenter.setVisibility(View.VISIBLE)
            viewBinding.costCenter.setVisibility(View.GONE)
            viewBinding.edCostCenter.setContextHint("请输入$costCenterTitle")
            viewBinding.edCostCenter.setLeftText(costCenterTitle)
        } else {
            viewBinding.costCenter.setVisibility(View.VISIBLE)
            viewBinding.edCostCenter.setVisibility(View.GONE)
            viewBinding.costCenter.setLeftText(costCenterTitle)
        }
        // A single entry is prefilled on the list row even in manual mode, where that row is
        // hidden, and gets no click listener. An empty list takes the else branch, so a click
        // opens a dialog with no options.
        if (costCenter.size == 1) {
            viewBinding.costCenter.setContextValue(costCenter.first().costCenterName,costCenter.first().costCenterCode)
        } else {
            val mCostCenterOptions = costCenter.map {
                CostCenter(
                    it.costCenterCode,
                    it.costCenterName,
                    it.costCenterType,
                    ""
                )
            }
            viewBinding.costCenter.showDivider()
            viewBinding.costCenter.setOnClickListener{
                showCostCenterDialog(mCostCenterOptions)
            }
        }
    }

    /**
     * Only updates the row text and key; no callback reaches the host, which reads the value later
     * through getSelectedCostCenter.
     */
    private class CostCenterSelectAdapter(private val fragment: HotelTravelExpensesFragment): SelectCostCenterDialogFragment.OnCostCenterSelectListener {
        override fun onSelect(
            item: CostCenter
        ) {
            fragment.viewBinding.costCenter.setContextValue(item.costCenterName, item.costCenterCode)
        }
    }

    private fun showCostCenterDialog(costCenterOptions: List<CostCenter>) {
        // With 6 or more options the searchable dialog is used; 5 or fewer go to the dialog built
        // by DialogHelper.
        if (costCenterOptions.size > 5) {
            val searchDialog = ChooseCostCenterDialogFragment(costCenterOptions)
            searchDialog.setCostCenterCallback { costCenter ->
                // 回调处理选中的成本中心
                viewBinding.costCenter.setContextValue(costCenter.costCenterName, costCenter.costCenterCode)
            }
            searchDialog.show(requireFragmentManager(), ChooseCostCenterDialogFragment::class.java.simpleName)
        } else {
            val dialog = DialogHelper.createCostCenterDialog(costCenterOptions, CostCenterSelectAdapter(this))
            dialog.show(requireFragmentManager(), SelectCostCenterDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Manual mode returns an empty code with the typed text. Otherwise the code comes from the
     * row's contextKey, empty if none was set, paired with the displayed name.
     */
    fun getSelectedCostCenter() : CostCenterBean {
        return if (manualFlag == "1") {
            CostCenterBean("", viewBinding.edCostCenter.getContextValue(), "")
        } else {
            CostCenterBean(viewBinding.costCenter.contextKey?.toString() ?: "", viewBinding.costCenter.getContextValue(),"")
        }
    }

    fun getSelectedCompany() : CompanyOption {
        // If no company was ever chosen, contextKey is null and the returned code is empty.
        return CompanyOption(viewBinding.thirdOrderItemView.contextKey?.toString() ?: "", viewBinding.thirdOrderItemView.getContextValue())
    }

    /**
     * Clearing manualFlag makes getSelectedCostCenter read the list row, and the empty click
     * listener replaces any dialog opener, so the fixed value cannot be changed.
     */
    fun setCostCenter(costCenterTitle: String, costCenterCode: String, costCenterName: String) {
        manualFlag = ""
        this.costCenterTitle = costCenterTitle
        viewBinding.costCenter.hideDivider()
        viewBinding.costCenter.setVisibility(View.VISIBLE)
        viewBinding.edCostCenter.setVisibility(View.GONE)
        viewBinding.costCenter.setLeftText(costCenterTitle)
        viewBinding.costCenter.setContextValue(costCenterName, costCenterCode)
        viewBinding.costCenter.setOnClickListener {  }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
