package com.jallaza.travel.geelytravel.bean

/**
 * One page of a paged list: the page's items and the total count on the server.
 */
data class ListBean<T>(
    val list: List<T> = emptyList(),
    val total: Int = 0
) : BaseBean()
