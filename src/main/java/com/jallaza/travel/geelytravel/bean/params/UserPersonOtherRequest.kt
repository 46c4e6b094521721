/*
 * Holds extra personal details for a user request: birthday, sex and phone number, all kept as
 * strings.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class UserPersonOtherRequest : BaseBean() {
    var birthday: String = ""
    var sex: String = ""
    var phoneNumber: String = ""
}
