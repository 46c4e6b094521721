package com.jallaza.travel.geelytravel.bean


class OrderListInfo : BaseBean()
