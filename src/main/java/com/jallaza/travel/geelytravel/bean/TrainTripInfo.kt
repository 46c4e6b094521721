package com.jallaza.travel.geelytravel.bean


class TrainTripInfo : BaseBean()
