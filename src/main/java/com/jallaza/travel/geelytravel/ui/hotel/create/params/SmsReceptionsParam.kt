/*
 * One SMS notification receiver: code, phone number, name and two type fields, all defaulting to
 * empty strings.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.params

class SmsReceptionsParam {

    var receptionCode: String = ""

    var receptionPhoneNumber: String = ""

    var receptionName: String = ""

    var notifyType: String = ""

    var receptionType: String = ""
}
