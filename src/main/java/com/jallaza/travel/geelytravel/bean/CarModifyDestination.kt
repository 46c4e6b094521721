/*
 * Immutable holder for a single non-null frontModifyCode string value.
 */
package com.jallaza.travel.geelytravel.bean

data class CarModifyDestination(val frontModifyCode: String)
