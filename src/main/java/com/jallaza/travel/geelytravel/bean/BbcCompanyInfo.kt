package com.jallaza.travel.geelytravel.bean

/**
 * BBC公司信息响应体
 */
data class BbcCompanyInfo(
        val airFlag: String,
        val carFlag: String,
        val companyCode: String,  // 公司代码
        val companyId: Double,   // 公司ID
        val companyName: String,   // 公司名称
        val createDate: String,   // 创建时间
        val hotelFlag: String,
        val parentCompanyName: String,  // 父公司名称
        val trainFlag: String
)
