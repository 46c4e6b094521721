package com.jallaza.travel.geelytravel.bean


class CarStrokeDetail : BaseBean()
