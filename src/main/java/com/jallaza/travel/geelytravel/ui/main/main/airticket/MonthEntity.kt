package com.jallaza.travel.geelytravel.ui.main.main.airticket

/**
 * One month of the date pickers: its title ("2026年12月"), year and month, and its day cells
 * (leading blank cells included).
 */
class MonthEntity {
    var title: String? = null
    var year: Int = 0
    var month: Int = 0
    var items: MutableList<DateEntity>? = null

    /** The day cells under the name the round-trip calendar uses (the same list as items). */
    var dateList: MutableList<DayEntity>?
        get() = items
        set(value) {
            items = value
        }

    /** The month number, as the pickers call it. */
    var count: Int
        get() = month
        set(value) {
            month = value
        }

    /** Starts the month's counting in [year]. */
    fun resetCount(year: Int) {
        this.year = year
    }
}
