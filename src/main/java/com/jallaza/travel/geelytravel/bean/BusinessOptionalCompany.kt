package com.jallaza.travel.geelytravel.bean

//可选公司
data class BusinessOptionalCompany(
    val optionalBusinessCode: String,
    val optionalBusinessName: String
)
