package com.jallaza.travel.geelytravel.bean


class PhysicalRoomBean : BaseBean()
