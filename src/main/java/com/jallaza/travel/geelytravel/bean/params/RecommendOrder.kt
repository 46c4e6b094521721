/*
 * Links to an existing order by its orderSeq and a resource type.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class RecommendOrder : BaseBean() {
    var orderSeq: String = "" // 关联订单orderSeq
    var resourceType: String = ""
}
