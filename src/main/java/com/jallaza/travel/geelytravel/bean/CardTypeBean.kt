package com.jallaza.travel.geelytravel.bean


class CardTypeBean : BaseBean()
