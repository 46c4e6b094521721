package com.jallaza.travel.geelytravel.bean


class StopStation : BaseBean()
