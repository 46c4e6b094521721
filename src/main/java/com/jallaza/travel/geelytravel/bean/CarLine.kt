package com.jallaza.travel.geelytravel.bean


class CarLine : BaseBean()
