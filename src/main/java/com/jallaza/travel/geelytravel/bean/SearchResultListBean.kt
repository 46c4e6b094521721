/*
 * One hotel search result or suggestion: keyword type, id and text, lowest price with taxes,
 * address, score, city, lat/lng as strings, location id and the isChangeKeyWord flag.
 */
package com.jallaza.travel.geelytravel.bean


data class SearchResultListBean(
    var keywordType: String? = null,
    var lowestPrice: Double = 0.0,
    var taxes: Double = 0.0,
    var address: String = "",
    var keyword: String? = null,
    var keywordId: String? = null,
    var userScoreValue: String = "",
    var cityId: Long? = null,
    var lat: String? = null,
    var lng: String? = null,
    var locationId: String = "",
    var isChangeKeyWord: Boolean = false
) : BaseBean() {

    /** The same flag as isChangeKeyWord, under the name some screens write. */
    var changeKeyWord: Boolean
        /**
         * Reads straight through to isChangeKeyWord, so there is no second backing field.
         */
        @JvmName("getChangeKeyWordFlag") get() = isChangeKeyWord
        /**
         * Without this rename the setter would compile to setChangeKeyWord, the same JVM signature
         * as the setter of isChangeKeyWord.
         */
        @JvmName("setChangeKeyWordFlag") set(value) { isChangeKeyWord = value }
}
