package com.jallaza.travel.geelytravel.bean


/** A company the traveller may book for (cost attribution): its code and name. */
data class CompanyInfoBean(
    var optionalBusinessCode: String = "",
    var optionalBusinessName: String = "",
    /** The third value the callers pass; nothing reads it. */
    var remark: String = ""
) : BaseBean()
