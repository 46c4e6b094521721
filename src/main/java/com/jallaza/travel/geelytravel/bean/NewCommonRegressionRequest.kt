package com.jallaza.travel.geelytravel.bean

/**
 * 回收审批单请求bean
 */
data class NewCommonRegressionRequest(
        /**
         * 航班信息
         */
        var cabinList: List<CommonRegressionParam>
) : BaseBean()
