package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.net.DataCenterRequest

/**
 * 获取用户个人下单权限
 */
internal suspend fun fetchUserBookAuth() = DataCenterRequest.getUserBookAuth1()
