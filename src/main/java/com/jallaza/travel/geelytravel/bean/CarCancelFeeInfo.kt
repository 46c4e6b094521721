package com.jallaza.travel.geelytravel.bean


class CarCancelFeeInfo : BaseBean()
