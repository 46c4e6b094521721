/*
 * Per-traveler data for a hotel order: check-in name parts, phone number, scene and cost center.
 * Every field is a non-null string that starts empty.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.params

class TravelerUserInfoParam {

    var checkInCode: String = ""

    var costCenterName: String = ""

    var costCenterCode: String = ""

    var sceneId: String = ""

    var sceneName: String = ""

    var remark: String = ""

    var checkInSurName: String = ""

    var checkInGivenName: String = ""

    var checkInName: String = ""

    var phoneNumber: String = ""
}
