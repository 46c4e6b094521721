/*
 * Binds each CarCompany to one item_choose_destination row, putting its company name in one text
 * view and its address in the other.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CarCompany

/**
 * Places to start or end a car trip: name and address.
 */
class ChooseDestinationAdapter : BaseQuickAdapter<CarCompany, BaseViewHolder>(R.layout.item_choose_destination) {
    /**
     * Both texts are set on every bind, so a recycled row never keeps the previous company's name
     * or address.
     */
    override fun convert(helper: BaseViewHolder, item: CarCompany) {
        helper.setText(R.id.tv_company_name, item.companyName)
        helper.setText(R.id.tv_company_address, item.address)
    }
}
