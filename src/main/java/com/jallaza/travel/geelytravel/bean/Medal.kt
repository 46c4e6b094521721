/*
 * One medal: its lit date, bright and dark logos, name, status, position, lit-person count and id.
 */
package com.jallaza.travel.geelytravel.bean


data class Medal(
    var lightingDate: Long = 0L,
    var medalLogoBright: String = "",
    var medalLogoDark: String = "",
    var medalName: String = "",
    var medalStatus: String = "",
    var position: String = "",
    var litPersonNum: String = "",
    var medalId: Long = 0L
) : BaseBean()
