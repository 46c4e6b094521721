/*
 * Holds one train trip's departure and arrival cities, each by code and name, and its depart date.
 */
package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

data class BusinessTrainInfo(val arrivalCityCode: String, val arrivalCityName: String, val departDate: String, val departureCityCode: String, val departureCityName: String):Serializable
