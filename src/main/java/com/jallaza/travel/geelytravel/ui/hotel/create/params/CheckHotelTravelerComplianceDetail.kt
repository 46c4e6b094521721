/*
 * Identifies one traveler in a room check by user code and scene id.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.params

class CheckHotelTravelerComplianceDetail {

    var travelerUserCode = ""

    var travelerSceneId = ""
}
