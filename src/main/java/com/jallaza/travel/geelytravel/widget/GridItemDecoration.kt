package com.jallaza.travel.geelytravel.widget

/** Grid spacing decoration (horizontal, vertical): the same class as DividerGridItemDecoration. */
typealias GridItemDecoration = DividerGridItemDecoration
