/*
 * Lets the user pick a business-trip company and shows the chosen company name as the value of an
 * OrderItemView row. The list arrives through initOptionalBusiness, which then does one of three
 * things: it fixes a single entry, makes a click open a MaterialDialog list inside this view, or
 * makes a click pass the whole list to the callback given to setOnChooseCompanyListener. That
 * callback has to be set before the row is clicked in the third case. The chosen bean lives in
 * selectedCompanyInfo and is read or replaced through mCompanyInfoBean.
 */
package com.jallaza.travel.geelytravel.widget.state

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.jallaza.travel.geelytravel.bean.CompanyInfoBean
import com.jallaza.travel.geelytravel.widget.OrderItemView

/**
 * 选择出差公司
 */
class BusinessCompanyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OrderItemView(context, attrs, defStyleAttr) {
    private var selectedCompanyInfo: CompanyInfoBean? = null
    private val mContext = context


    fun setOnChooseCompanyListener(onChooseCompany: (List<CompanyInfoBean>) -> Unit) {
        this.onChooseCompany = onChooseCompany
    }

    private lateinit var onChooseCompany: (List<CompanyInfoBean>) -> Unit

    var mCompanyInfoBean: CompanyInfoBean?
        get() {
            return selectedCompanyInfo
        }
        set(value) {
            selectedCompanyInfo = value
        }

    /**
     * Keeps the name list together with the bean list it was mapped from, so that each position in
     * one list refers to the same company in the other.
     */
    private class ShowSelectDialogListener(
        private val companyNameList: List<String>,
        private val businessCompanyView: BusinessCompanyView,
        private val companyList: MutableList<CompanyInfoBean>?
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            businessCompanyView.showSelectDialog(companyNameList, companyList)
        }
    }

    private fun showSelectDialog(
        companyNameList: List<String>,
        companyList: MutableList<CompanyInfoBean>?
    ) {
        MaterialDialog(mContext).show {
            title(text = "选择出差公司")
            // position indexes companyList directly because companyNameList was mapped from that
            // same list in the same order, so tapping the third name selects it[2].
            listItems(items = companyNameList) { _, position, text ->
                companyList?.also {
                    mCompanyInfoBean = it[position]
                    itemValue = text.toString()
                }
            }
        }
    }

    /**
     * 设置可选差旅公司：只有1个时直接选中该公司；2到5个时弹窗选择；其余情况交由选择公司的回调处理
     */
    fun initOptionalBusiness(optionalBusiness: MutableList<CompanyInfoBean>?) {
        optionalBusiness?.also {
            val companyNameList = it.map { company ->
                company.optionalBusinessName
            }
            // An empty list falls through to the else branch, so the arrow is still shown and the
            // empty list is passed to the callback.
            when (val size = it.size) {
                1 -> {
                    hideGo()
                    it.firstOrNull()?.let { item ->
                        selectedCompanyInfo = item
                        itemValue = item.optionalBusinessName
                    }
                }
                in 2..5 -> {
                    showGo()
                    setFixTextColor()
                    // This replaces any earlier click listener on the view, so calling
                    // initOptionalBusiness again with a new list rebinds the click.
                    setOnClickListener(ShowSelectDialogListener(companyNameList, this, it))
                }
                else -> {
                    showGo()
                    setFixTextColor()
                    setOnClickListener {
                        onChooseCompany.invoke(optionalBusiness)
                    }
                }
            }
        }
    }
}
