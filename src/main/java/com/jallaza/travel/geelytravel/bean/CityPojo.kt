package com.jallaza.travel.geelytravel.bean


class CityPojo : BaseBean()
