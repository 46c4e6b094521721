/*
 * Default search keywords of one Int type, as a KeywordInfoBean list.
 */
package com.jallaza.travel.geelytravel.bean


class DefaultKeywordList(
    var type: Int = 0,
    var keywordInfo: List<KeywordInfoBean>? = null
) : BaseBean()
