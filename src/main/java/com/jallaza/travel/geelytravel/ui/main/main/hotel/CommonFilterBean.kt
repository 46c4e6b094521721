/*
 * Groups a list of filter options with a type string and a position index.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

data class CommonFilterBean(

    val filterData: List<CommonFilterChildBean>,
    val filterType: String,
    val secondPosition: Int

)
