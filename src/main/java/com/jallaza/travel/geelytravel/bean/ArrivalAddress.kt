package com.jallaza.travel.geelytravel.bean


class ArrivalAddress : BaseBean()
