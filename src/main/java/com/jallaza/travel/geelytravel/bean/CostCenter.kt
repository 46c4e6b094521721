package com.jallaza.travel.geelytravel.bean


class CostCenter : BaseBean()
