/*
 * Plain title and content pair that, unlike the beans near it, does not extend BaseBean.
 */
package com.jallaza.travel.geelytravel.bean

data class CancelPolicyX(
    val content: String,
    val title: String
)
