package com.jallaza.travel.geelytravel.bean


class HotelTripInfo : BaseBean()
