/*
 * Pairs WaitApproveApproveDetail items with a total Int set independently of the list's size.
 */
package com.jallaza.travel.geelytravel.bean

data class WaitApproveApprove(
        val list:List<WaitApproveApproveDetail>,
        val total:Int
)
