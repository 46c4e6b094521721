package com.jallaza.travel.geelytravel.bean


class UnreadMessageCount : BaseBean()
