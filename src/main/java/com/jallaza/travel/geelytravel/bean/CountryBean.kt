package com.jallaza.travel.geelytravel.bean


class CountryBean : BaseBean()
