package com.jallaza.travel.geelytravel.bean


class AirlineClub : BaseBean()
