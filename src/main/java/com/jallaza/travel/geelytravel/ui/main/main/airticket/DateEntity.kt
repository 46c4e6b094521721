package com.jallaza.travel.geelytravel.ui.main.main.airticket

/**
 * One day cell of the date pickers' month grids: the day pickers keep a day in a FilterState
 * (startHour = day of month, maxPrice = the cell's state code, stopCount = month index,
 * endHour = month, minPrice = year, directOnly = today).
 */
typealias DateEntity = FilterState
