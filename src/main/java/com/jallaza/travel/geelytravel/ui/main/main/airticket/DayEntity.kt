package com.jallaza.travel.geelytravel.ui.main.main.airticket

/**
 * One day cell of the round-trip calendar (DateFragment): the same cell as the other date pickers'
 * DateEntity, under the names DateFragment reads (type = the cell's state code, isToday, day = day
 * of month, month = month index from the current month, monthCount = month, year).
 */
typealias DayEntity = FilterState

var DayEntity.type: Int
    get() = maxPrice
    set(value) {
        maxPrice = value
    }

var DayEntity.isToday: Boolean
    get() = isDirectOnly
    set(value) {
        isDirectOnly = value
    }

var DayEntity.day: Int
    get() = startHour
    set(value) {
        startHour = value
    }

var DayEntity.month: Int
    get() = stopCount
    set(value) {
        stopCount = value
    }

var DayEntity.monthCount: Int
    get() = endHour
    set(value) {
        endHour = value
    }

var DayEntity.year: Int
    get() = minPrice
    set(value) {
        minPrice = value
    }
