package com.jallaza.travel.geelytravel.ui.main.main.airticket

/**
 * checked takes part in equals, so the same reason differs once toggled.
 */
data class ReasonState  constructor(val reason: String, var checked: Boolean)
