package com.jallaza.travel.geelytravel.ui.hotel.create.bean

import androidx.annotation.Keep

/**
 * 预订人信息
 */
@Keep
class ReserveUserUserInfoBean
