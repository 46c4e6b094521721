package com.jallaza.travel.geelytravel.bean


class ChangeOptionalDateBean : BaseBean()
