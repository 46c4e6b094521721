package com.jallaza.travel.geelytravel.bean


class HotelRegularInfoResult : BaseBean()
