package com.jallaza.travel.geelytravel.ui.main.main.airticket

/** The change screens' name for the flight list's cabin pick (IReserveListener.reserve). */
typealias ReserveListener = IReserveListener
