/*
 * A pair of a department name and a business name.
 */
package com.jallaza.travel.geelytravel.bean


data class Organization(
    var departmentName: String = "",
    var businessName: String = ""
) : BaseBean()
