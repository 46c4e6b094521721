/*
 * The range of allowed departure dates, both bounds as nullable Longs.
 */
package com.jallaza.travel.geelytravel.bean


class ChangeOptionalDateBean(
    var departDateStart: Long? = null,
    var departDateEnd: Long? = null
) : BaseBean()
