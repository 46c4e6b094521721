package com.jallaza.travel.geelytravel.bean

/**
 * 描述：常用搭档列表搭档
 */

data class FrequentOutcast(val userName: String,
                           val userCode: String,
                           val userType: String,
                           val phoneNumber: String,
                           val departmentName: String?,
                           var isSelectStatus: Boolean = false) : BaseBean()
