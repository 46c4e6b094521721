package com.jallaza.travel.geelytravel.bean


class CancelItem : BaseBean()
