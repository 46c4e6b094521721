package com.jallaza.travel.geelytravel.bean


class CarSearchTicket : BaseBean()
