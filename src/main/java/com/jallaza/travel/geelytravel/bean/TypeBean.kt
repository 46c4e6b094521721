/*
 * Wraps a single type string, which is empty when not set.
 */
package com.jallaza.travel.geelytravel.bean


data class TypeBean(
    var type: String = ""
) : BaseBean()
