package com.jallaza.travel.geelytravel.widget

/**
 * ReasonViewGroup only ever assigns LEFT or RIGHT.
 */
enum class SelectType{
    LEFT,//集体出行
    RIGHT,//个人出行
    PART,
    UNKNOWN,//未知
}
