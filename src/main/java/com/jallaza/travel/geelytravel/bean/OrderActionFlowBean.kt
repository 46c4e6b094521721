package com.jallaza.travel.geelytravel.bean


class OrderActionFlowBean : BaseBean()
