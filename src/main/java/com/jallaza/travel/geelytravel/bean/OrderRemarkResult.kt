/*
 * An order remark with content, type and an isRequired string; the class is open to subclasses.
 */
package com.jallaza.travel.geelytravel.bean


open class OrderRemarkResult(
    var content: String = "",
    var type: String = "",
    var remark: String = "",
    var isRequired: String = ""
) : BaseBean()
