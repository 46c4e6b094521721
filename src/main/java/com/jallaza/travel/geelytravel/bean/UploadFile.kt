/*
 * An uploaded file's location as a host and a URL string.
 */
package com.jallaza.travel.geelytravel.bean


data class UploadFile(
    var fileHost: String = "",
    var fileUrl: String = ""
) : BaseBean()
