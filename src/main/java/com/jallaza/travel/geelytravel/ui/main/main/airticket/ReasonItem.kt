package com.jallaza.travel.geelytravel.ui.main.main.airticket

/**
 * One over-policy reason row: its text and whether it is the chosen one. The screens read the
 * choice as status / isSelect / isChecked / isSelected and the text as reasonText / reason.
 */
data class ReasonItem(val reasonText: String, var status: Boolean) {
    val reason: String get() = reasonText
    var isSelect: Boolean
        get() = status
        set(value) { status = value }
    var isChecked: Boolean
        get() = status
        set(value) { status = value }
    var isSelected: Boolean
        get() = status
        set(value) { status = value }
}
