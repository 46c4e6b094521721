package com.jallaza.travel.geelytravel.bean

/**
 * 代预订人配置
 * */
data class BookAgentConfig(
    val receptionList: List<ReceptionBean>,
    val temporaryData: String
) : BaseBean()
