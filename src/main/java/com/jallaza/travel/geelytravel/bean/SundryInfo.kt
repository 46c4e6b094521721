/*
 * A sundry order's type name, description and associated trips (TaxiAssociationTrip, whose
 * elements may be null).
 */
package com.jallaza.travel.geelytravel.bean


data class SundryInfo(
    var sundryTypeName: String = "",
    var desc: String? = null,
    var associationTripList: List<TaxiAssociationTrip?>? = null
) : BaseBean()
