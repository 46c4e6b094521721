/*
 * Immutable pair of a link code and a home-page flag.
 */
package com.jallaza.travel.geelytravel.bean

data class CarLinkerBean(val linkCode: String,val linkHomePage: Boolean)
