/*
 * Data for a booking form: approvers, default card, per-range data, allowed and total prices,
 * per-order amounts, cost centres with their title, optional companies and SMS receivers.
 * rangeRedisList, orderAmounts and optionalBusiness are MutableLists, so holders can change them
 * in place. The price totals are Doubles defaulting to 0.0.
 */
package com.jallaza.travel.geelytravel.bean


data class FillOrderBean(
    var approverPersons: List<ApproveFlowPoint>? = null,
    var defaultUserCard: com.jallaza.travel.geelytravel.bean.params.CardsParam? = null,
    var rangeRedisList: MutableList<RangeRedisListBean>? = null,
    var totalAllowPrice: Double = 0.0,
    var orderAmounts: MutableList<OrderCostBean>? = null,
    var secretKey: String? = null,
    var sourceType: String = "",
    var tripApplicationIdTitle: String = "",
    var companyType: String = "",
    var costCenterManualFlag: String = "",
    var oaRemark: String? = null,
    var showServerFee: Boolean? = null,
    var totalPrice: Double = 0.0,
    var costCenter: List<CostCenterBean>? = null,
    var costCenterTitle: String = "",
    var optionalBusiness: MutableList<CompanyInfoBean>? = null,
    var receptionName: String? = null,
    var smsReceptions: List<ReceptionBean>? = null,
    var source: String = "",
    var totalServerFeePrice: Double = 0.0
) : BaseBean()
