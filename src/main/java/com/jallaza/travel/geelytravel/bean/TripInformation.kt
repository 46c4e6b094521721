package com.jallaza.travel.geelytravel.bean


class TripInformation : BaseBean()
