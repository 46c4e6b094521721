/*
 * Holds a single nullable verifyPersonName, null when not set.
 */
package com.jallaza.travel.geelytravel.bean


data class VerifyPerson(
    var verifyPersonName: String? = null
) : BaseBean()
