package com.jallaza.travel.geelytravel.bean


class ListTrip : BaseBean()
