package com.jallaza.travel.geelytravel.bean


class HotelOrderDetailBean : BaseBean()
