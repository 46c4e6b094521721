package com.jallaza.travel.geelytravel.bean


class DepartureAddress : BaseBean()
