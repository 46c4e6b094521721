package com.jallaza.travel.geelytravel.bean


class KeywordInfoBean : BaseBean()
