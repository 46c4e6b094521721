/*
 * Offers a wheel picker of companies and reports the chosen CompanyOption to a listener. The base
 * picker dialog asks for the title, item count and adapter. The adapter turns each list index into
 * a company name for the wheel. When the user picks an entry, the base dialog passes back an index
 * that maps onto the same list.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.dialog

import com.jallaza.travel.geelytravel.bean.CompanyOption
import com.jallaza.travel.geelytravel.common.dialogfragment.GeelyOptionsPickerDialogFragment
import options.OptionsAdapter
import com.contrarywind.adapter.WheelAdapter

class ChooseButtomCompanyDialogFragment(private val mCompanyOptionList: List<CompanyOption>, private val mSelectCompanyListener: OnCompanySelectListener) : GeelyOptionsPickerDialogFragment<String>() {
    override fun getTitle(): String = "请选择出差公司"

    override fun createAdapter(): WheelAdapter<String> {
        return CompanyOptionAdapter(mCompanyOptionList)
    }

    override fun getItemCount(): Int {
        return mCompanyOptionList.size
    }

    /**
     * The index must fall within mCompanyOptionList, because it is used to look up the element
     * directly.
     */
    override fun onItemSelected(index: Int) {
        mSelectCompanyListener.onCompanySelected(mCompanyOptionList[index])
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private class CompanyOptionAdapter(private val companyOptions: List<CompanyOption>) : OptionsAdapter<String>() {
        override fun getItem(index: Int): String {
            // If the wheel asks for an index outside the list, the adapter returns an empty string
            // instead of throwing.
            return if (index in companyOptions.indices) companyOptions[index].companyName else ""
        }

        override fun getItemsCount(): Int {
            return companyOptions.size
        }
    }

    /**
     * The caller implements this to receive the whole CompanyOption, not just its displayed name.
     */
    interface OnCompanySelectListener {
        fun onCompanySelected(companyOption: CompanyOption)
    }
}
