/*
 * Holds one country entry (code, country code and name), each defaulting to empty.
 */
package com.jallaza.travel.geelytravel.bean

data class HotelRegulationCountry(val code: String = "", val countryCode: String = "", val name: String = "") : com.jallaza.travel.geelytravel.bean.BaseBean()
