package com.jallaza.travel.geelytravel.bean

/**
 * Result of a call that returns no data; success tells whether the call succeeded.
 */
data class NoneResult(val success: Boolean = false) : BaseBean()
