/*
 * Holds a share image link and a current page value, both strings.
 */
package com.jallaza.travel.geelytravel.bean

data class AnnualReport(
        // 年报链接
        val shareImg: String,
        // 当前页面
        val currentPage: String
)
