/*
 * Holds one cabin's fare, tax, baggage, compliance and vendor data for an air ticket check. Three
 * string fields may be null and two fee fields are typed Any. MultiItemEntity lets a multi-type
 * list adapter show it, and Serializable allows Java serialization.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CheckAirTicketTravelPerCabinInfo (
        val agreementFlag: Boolean,
        val available: String,
        val baseCost: String,
        val basePrice: String,
        val cabinClass: String,
        val cabinClassName: String,
        val cabinSign: String,
        val cabinType: String,
        val cnTax: String,
        val complianceFlag: Boolean,
        val consignBaggageFlag: Boolean,
        val consignBaggageValue: String?,
        val discount: Int,
        val endorsement: String,
        val gqFee: Any,
        val officeCodeList: List<String>,
        val publishAmount: String,
        val subCabinType: String?,
        val supplyChannel: String,
        val tagList: List<TagList>,
        val ticketTime: String,
        val upgradeFee: Any,
        val vendorData: String,
        val vendorReissueData: String?,
        val violationAbleFlag: Boolean,
        val yqTax: String
) : MultiItemEntity, Serializable {
    /**
     * Returns the fixed view type 1 for every instance, so the adapter needs a layout registered
     * for type 1.
     */
    override fun getItemType(): Int = 1
}
