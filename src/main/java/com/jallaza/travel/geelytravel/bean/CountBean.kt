/*
 * A single count, zero by default.
 */
package com.jallaza.travel.geelytravel.bean


data class CountBean(
    var count: Int = 0
) : BaseBean()
