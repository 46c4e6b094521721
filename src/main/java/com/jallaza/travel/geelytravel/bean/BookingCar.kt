package com.jallaza.travel.geelytravel.bean


class BookingCar : BaseBean()
