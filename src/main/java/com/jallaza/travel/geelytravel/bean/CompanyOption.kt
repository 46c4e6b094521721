/*
 * Has the same code and name fields as Company, yet as a distinct type it never equals a Company.
 */
package com.jallaza.travel.geelytravel.bean

data class CompanyOption(val companyCode: String, val companyName: String, ) : BaseBean()
