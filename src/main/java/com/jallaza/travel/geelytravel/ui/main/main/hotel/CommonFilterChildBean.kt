/*
 * One filter option: its label, a mutable selected flag and its parent's name.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

data class CommonFilterChildBean(

    val conditionName: String,
    var isSelected: Boolean,
    val parentName: String

)
