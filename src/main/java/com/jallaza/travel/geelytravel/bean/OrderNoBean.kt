package com.jallaza.travel.geelytravel.bean


class OrderNoBean : BaseBean()
