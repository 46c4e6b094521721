/*
 * Immutable keyed field entry with a required flag and nullable value.
 */
package com.jallaza.travel.geelytravel.bean

data class BusinessRemark(
    val filedKey: String,
    val filedName: String,
    val required: Boolean,
    val value: String?
)
