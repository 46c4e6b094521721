/*
 * Holds a company's code and name as an immutable value, compared by content.
 */
package com.jallaza.travel.geelytravel.bean

data class Company(val companyCode: String, val companyName: String, ) : BaseBean()
