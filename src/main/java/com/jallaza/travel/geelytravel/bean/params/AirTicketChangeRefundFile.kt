/*
 * Describes one uploaded file as name, URL and host strings, all starting empty.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class AirTicketChangeRefundFile: BaseBean() {
    var fileName: String = ""
    var fileUrl: String = ""
    var fileHost: String = ""
}
