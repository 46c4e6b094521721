package com.jallaza.travel.geelytravel.bean


class Line : BaseBean()
