package com.jallaza.travel.geelytravel.ui.main.main.airticket

/** The city choosers' name for the search results' listener. */
typealias ISearchCityListener = AirportSelectListener
