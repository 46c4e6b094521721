package com.jallaza.travel.geelytravel.bean


class TrainListBean : BaseBean()
