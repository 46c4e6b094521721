package com.jallaza.travel.geelytravel.bean


class CityStationPojo : BaseBean()
