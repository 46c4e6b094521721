package com.jallaza.travel.geelytravel.bean


class ApprovalPersonBean : BaseBean()
