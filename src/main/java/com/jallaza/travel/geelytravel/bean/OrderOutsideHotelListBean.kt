package com.jallaza.travel.geelytravel.bean


class OrderOutsideHotelListBean : BaseBean()
