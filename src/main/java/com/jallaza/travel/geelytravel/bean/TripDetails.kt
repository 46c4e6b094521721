package com.jallaza.travel.geelytravel.bean


class TripDetails : BaseBean()
