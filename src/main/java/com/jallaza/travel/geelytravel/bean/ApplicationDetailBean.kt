package com.jallaza.travel.geelytravel.bean


class ApplicationDetailBean : BaseBean()
