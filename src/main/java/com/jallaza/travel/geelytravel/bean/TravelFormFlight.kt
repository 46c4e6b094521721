package com.jallaza.travel.geelytravel.bean


class TravelFormFlight : BaseBean()
