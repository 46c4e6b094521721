package com.jallaza.travel.geelytravel.bean


class ApproveFlowBean : BaseBean()
