package com.jallaza.travel.geelytravel.bean


class SpecialRequestOptionListBean : BaseBean()
