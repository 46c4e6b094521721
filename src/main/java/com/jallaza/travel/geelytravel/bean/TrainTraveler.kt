package com.jallaza.travel.geelytravel.bean


class TrainTraveler : BaseBean()
