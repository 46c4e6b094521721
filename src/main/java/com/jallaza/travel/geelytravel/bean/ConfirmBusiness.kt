package com.jallaza.travel.geelytravel.bean


class ConfirmBusiness : BaseBean()
