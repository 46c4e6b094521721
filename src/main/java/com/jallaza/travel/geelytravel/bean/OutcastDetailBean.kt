/*
 * Pairs a mutable OutcastUserInfo list with a total that is never checked against the list size.
 */
package com.jallaza.travel.geelytravel.bean

data class OutcastDetailBean(val list: MutableList<OutcastUserInfo>, val total: Int) : BaseBean()
