/*
 * Lets the user assign a travel company and a cost center to each passenger of an air-ticket
 * booking, then returns the choices to the calling screen. The passenger list is read from
 * CacheManager and handed to the adapter as its data. Adapter callbacks open a picker dialog; the
 * chosen value is written into every adapter item with the same passengerCode, and the list is
 * re-set to redraw. The confirm button copies typed cost-center values into the items and checks
 * each passenger. It returns a list of selections with RESULT_OK, or stops at the first missing
 * field with a centered toast.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.content.Intent
import android.view.Gravity
import android.widget.Toast
import helper.DialogHelper
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.bean.BaseBean
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger
import com.jallaza.travel.geelytravel.bean.CompanyInfoBean
import com.jallaza.travel.geelytravel.bean.CompanyOption
import com.jallaza.travel.geelytravel.databinding.ActivityAirTicketTravelExpensesAttributionBinding
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CostCenter
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog.SelectCostCenterDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter.AirTicketTravelExpensesAttributionAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.dialog.ChooseButtomCompanyDialogFragment
import com.jallaza.travel.geelytravel.ui.order.create.ChooseCompanyDialog
import com.jallaza.travel.geelytravel.ui.order.create.ChooseCostCenterDialogFragment
import com.jallaza.travel.geelytravel.utils.CacheManager

class AirTicketTravelExpensesAttributionActivity :
    BaseVBActivity<ActivityAirTicketTravelExpensesAttributionBinding>() {

    companion object

    /**
     * Read from CacheManager under the key "passengerInfoList" on first access, with an unchecked
     * cast to the passenger list type.
     */
    private val passengerInfoList by lazy {
        CacheManager.get("passengerInfoList") as List<BookingAirTicketDetailPassenger>
    }

    /**
     * Holds the rows being edited; all dialog callbacks and the confirm button read and write its
     * data list in place.
     */
    private val expensesAdapter = AirTicketTravelExpensesAttributionAdapter()

    override fun initData() {
        // The option count picks the dialog: more than five options (for example six) open the
        // list-style ChooseCompanyDialog, while five or fewer open the bottom-sheet picker.
        expensesAdapter.setOnChooseCompanyListener { passengerCode, companyOptions ->
            if(companyOptions.size > 5){
                // ChooseCompanyDialog takes CompanyInfoBean, so each CompanyOption is mapped to
                // one, passing an empty string as its third argument.
                val chooseCompanyInfoBeans = ArrayList<CompanyInfoBean>()
                companyOptions.forEach {
                    chooseCompanyInfoBeans.add(
                        CompanyInfoBean(
                            it.companyCode,
                            it.companyName,
                            ""
                        )
                    )
                }
                ChooseCompanyDialog.newInstance(chooseCompanyInfoBeans).apply {
                    this.setOnCompanyChoose {
                        // Every row whose passengerCode matches is updated, not just the first, so
                        // duplicate codes all receive the same company.
                        expensesAdapter.data.forEach { item ->
                            if (item.passengerCode == passengerCode) {
                                item.companyName = it.optionalBusinessName
                                item.companyCode = it.optionalBusinessCode
                            }
                        }
                        // The same list is set again so the adapter redraws the rows it has just
                        // changed in place.
                        expensesAdapter.setNewData(expensesAdapter.data)
                    }
                }.show(supportFragmentManager, ChooseButtomCompanyDialogFragment::class.java.simpleName)


            }else{
                ChooseButtomCompanyDialogFragment(companyOptions, object :
                    ChooseButtomCompanyDialogFragment.OnCompanySelectListener {
                    override fun onCompanySelected(company: CompanyOption) {
                        expensesAdapter.data.forEach { item ->
                            if (item.passengerCode == passengerCode) {
                                item.companyName = company.companyName
                                item.companyCode = company.companyCode
                            }
                        }
                        expensesAdapter.setNewData(expensesAdapter.data)
                    }
                }).show(supportFragmentManager, ChooseButtomCompanyDialogFragment::class.java.simpleName)
            }
        }

        // Cost centers use the same rule as companies: more than five options open
        // ChooseCostCenterDialogFragment, and five or fewer open the dialog built by DialogHelper.
        expensesAdapter.setOnCostCenterListener { passengerCode, costCenterOptions ->
            if(costCenterOptions.size > 5){
                ChooseCostCenterDialogFragment(costCenterOptions).apply {
                    setCostCenterCallback {
                        expensesAdapter.data.forEach { item ->
                            if (item.passengerCode == passengerCode) {
                                item.costCenterName = it.costCenterName
                                item.costCenterCode = it.costCenterCode
                            }
                        }
                        expensesAdapter.setNewData(expensesAdapter.data)
                    }
                }.show(supportFragmentManager, ChooseCostCenterDialogFragment::class.java.simpleName)

            }else{
                DialogHelper.createSelectCostCenterDialog(costCenterOptions, object :
                    SelectCostCenterDialogFragment.OnCostCenterSelectListener {
                    override fun onSelect(center: CostCenter) {
                        expensesAdapter.data.forEach { item ->
                            if (item.passengerCode == passengerCode) {
                                item.costCenterName = center.costCenterName
                                item.costCenterCode = center.costCenterCode
                            }
                        }
                        expensesAdapter.setNewData(expensesAdapter.data)
                    }
                }).show(supportFragmentManager, SelectCostCenterDialogFragment::class.java.simpleName)
            }
        }

        // Fields must be copied and checked before the result is built; any failed check shows a
        // toast and returns from the listener, so no result is set and the screen stays open.
        viewBinding.button.setOnClickListener {
            // 赋值
            expensesAdapter.data.forEach {
                // A cost-center view belongs to the row whose passengerCode equals the view's
                // leftTextKey. Its current text is written to both the code and the name of that
                // row.
                expensesAdapter.costCenterViews.forEach { view ->
                    if (it.passengerCode == view.leftTextKey) {
                        it.costCenterCode = view.getContextValue()
                        it.costCenterName = view.getContextValue()
                    }
                }
            }
            val result = ArrayList<SelectTravelCostInfo>()
            expensesAdapter.data.forEach{
                // A missing company name or code stops the checks at that passenger, even when
                // business-trip info is present.
                if(it.companyName.isNullOrEmpty() || it.companyCode.isNullOrEmpty()){
                    Toast.makeText(this@AirTicketTravelExpensesAttributionActivity, "请选择${it.selectCardName}的出差公司", Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                    return@setOnClickListener
                }
                // Passengers with business trip info are not added to the result
                if(it.selectBusinessTripInfo == null){
                    if(it.costCenterName.isNullOrEmpty() || it.costCenterCode.isNullOrEmpty()){
                        // When costCenterManualFlag is "1", the message asks the user to enter the
                        // cost center rather than choose it; costCenterTitle supplies the field's
                        // label in both cases.
                        if(it.costBelongConfig.costCenterManualFlag == "1"){
                            Toast.makeText(this@AirTicketTravelExpensesAttributionActivity,
                                "请输入${it.passengerName}的${it.costBelongConfig.costCenterTitle}",
                                Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                                show()
                            }
                        }else{
                            Toast.makeText(this@AirTicketTravelExpensesAttributionActivity,
                                "请选择${it.passengerName}的${it.costBelongConfig.costCenterTitle}",
                                Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                                show()
                            }
                        }
                        return@setOnClickListener
                    }
                    result.add(SelectTravelCostInfo(passengerName = it.passengerName,
                    passengerCode = it.passengerCode,
                    companyName = it.companyName,
                    companyCode = it.companyCode,
                    costCenterName = it.costCenterName,
                    costCenterCode = it.costCenterCode))
                }
            }

            // The result is returned only when every row passed, under the extra key
            // "selectTravelCostInfoList".
            val intent = Intent()
            intent.putExtra("selectTravelCostInfoList", result)
            setResult(RESULT_OK, intent)
            finish()
        }
    }


    override fun initViews() {
        // A mutable copy is passed because the adapter's rows are later changed in place by the
        // dialogs and the button.
        expensesAdapter.setNewData(passengerInfoList.toMutableList())
    }

    override fun initObservers() {
        viewBinding.recyclerView.adapter = expensesAdapter
    }

    /**
     * One passenger's confirmed company and cost center; each field is non-null, so only rows that
     * passed the checks above are built.
     */
    data class SelectTravelCostInfo(
        val passengerName: String,
        val passengerCode: String,
        val companyName: String,
        val companyCode: String,
        val costCenterName: String,
        val costCenterCode : String,
    ) : BaseBean()
}
