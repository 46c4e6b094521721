package com.jallaza.travel.geelytravel.bean


class RangeRedisListBean : BaseBean()
