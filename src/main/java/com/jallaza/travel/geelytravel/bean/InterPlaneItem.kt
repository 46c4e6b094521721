package com.jallaza.travel.geelytravel.bean


class InterPlaneItem : BaseBean()
