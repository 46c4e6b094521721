package com.jallaza.travel.geelytravel.ui.main.main.airticket

/**
 * isChecked takes part in equals, so the same reason differs once toggled.
 */
data class ReasonState  constructor(val reason: String, var isChecked: Boolean)
