/*
 * Pairs a request type name with its mutable list of options.
 */
package com.jallaza.travel.geelytravel.bean

data class FormatSpecialRequestOptionBean (val requestTypeName: String, val mList: MutableList<SpecialRequestOptionListBean>)
