/*
 * Trip kinds; each selects a field group and a set of required fields.
 */
package com.jallaza.travel.geelytravel.ui.application.adapter

enum class SelectType {
    AirTicket, Hotel, Train, CAR
}
