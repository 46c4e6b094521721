package com.jallaza.travel.geelytravel.bean

/**
 * 出行-订单详情数据
 */
data class TripFlightDetail(
        var checkInDate: Long,//开始时间
        var checkInDateStr: String,//开始时间
        val checkInDateEnd: Long,//最早入住时间 结束
        val checkInDateEndStr: String,//最早入住时间 结束
        val checkInDateStart: Long,//最早入住时间 开始
        val checkInDateStartStr: String,//最早入住时间 开始
        var checkOutDate: Long,//结束时间
        var checkOutDateStr: String,//结束时间
        val checkOutDateEnd: Long,//最晚入住时间 结束
        val checkOutDateEndStr: String,//最晚入住时间 结束
        val checkOutDateStart: Long,//最晚入住时间 开始
        val checkOutDateStartStr: String,//最晚入住时间 开始
        var cityId: Long,//城市id
        var cityName: String,//城市名字
        val priceLimit: Double,//价格限制
        val regularInfos: HotelPolicy?,//规则信息
        var keyword: String?,//关键字
        var keywordId: String?,//关键字id
        var keywordType: String?,//关键字类型
        var lat: Double?,//所在城市的纬度
        var lng: Double?,//所在城市的经度

        val countryType: String = "",//模块
        val timezone: String = "", //时区
        val countryCityType: String = "", //城市类型
        val countryCode: String = ""//国家代码

) : BaseHotelTripFlight() {
    /**
     * Always returns 0, whatever the fields hold, so every TripFlightDetail reports the same item
     * type; any other BaseHotelTripFlight meant to be told apart by this method must return a
     * different number.
     */
    override fun getItemType(): Int {
        return 0
    }
}
