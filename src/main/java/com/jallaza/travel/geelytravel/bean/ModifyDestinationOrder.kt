/*
 * Wraps a single order number as a request or response body.
 */
package com.jallaza.travel.geelytravel.bean

data class ModifyDestinationOrder(val orderNumber: String)
