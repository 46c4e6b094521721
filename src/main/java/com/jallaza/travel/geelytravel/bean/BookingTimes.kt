package com.jallaza.travel.geelytravel.bean


class BookingTimes : BaseBean()
