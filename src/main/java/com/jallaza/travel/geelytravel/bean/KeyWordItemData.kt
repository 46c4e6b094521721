/*
 * A titled group of KeywordInfoBean items of one type, with an isOpen flag.
 */
package com.jallaza.travel.geelytravel.bean


data class KeyWordItemData(
    var isOpen: Boolean = false,
    var titile: String = "",
    var contentList: List<KeywordInfoBean>? = null,
    var type: String = ""
) : BaseBean()
