/*
 * Holds an optional flight route list for approval display; it defaults to null.
 */
package com.jallaza.travel.geelytravel.bean

data class WaitApproveInterAirInfo(
	val flightSimpleInfoList: List<ApproveRouteBean>? = null
) : BaseBean()
