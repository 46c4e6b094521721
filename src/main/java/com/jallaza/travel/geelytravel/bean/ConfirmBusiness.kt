package com.jallaza.travel.geelytravel.bean


/**
 * A company of the user's that accepts hotel reimbursements.
 */
data class ConfirmBusiness(
    var businessCode: String = "",
    var businessName: String = ""
) : BaseBean()
