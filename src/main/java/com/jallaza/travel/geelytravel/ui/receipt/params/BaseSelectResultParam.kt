/*
 * Shared base for selection results: a selected type plus the chosen order sequence numbers, both
 * empty by default.
 */
package com.jallaza.travel.geelytravel.ui.receipt.params

import com.jallaza.travel.geelytravel.bean.BaseBean
import java.util.ArrayList

open class BaseSelectResultParam : BaseBean() {
    var selectedType = ""
    var selectedOrderSeqList: List<String> = ArrayList()
}
