package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.CabinInfo

/** A cabin of a listed flight was chosen for booking. */
interface IReserveListener {
    fun reserve(airTicket: AirTicket, cabinInfo: CabinInfo)
}
