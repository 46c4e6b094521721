/*
 * Serializable request data for checking a receipt; strings start empty and the order number list
 * starts empty and mutable.
 */
package com.jallaza.travel.geelytravel.ui.receipt.params

import java.io.Serializable
import java.util.ArrayList

class CheckReceiptParam : Serializable {
    var resourceType = ""
    var orderAmount = ""
    var businessOrderNos: MutableList<String> = ArrayList()
    var billingHistoryId = ""
}
