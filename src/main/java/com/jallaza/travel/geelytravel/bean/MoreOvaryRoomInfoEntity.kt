/*
 * A room entry whose isMoreData flag is always true.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * @Description:  加载更多中间变量
 */
class MoreOvaryRoomInfoEntity : OvaryRoomInfo() {

    val isMoreData:Boolean = true
}
