package com.jallaza.travel.geelytravel.bean


class CityId : BaseBean()
