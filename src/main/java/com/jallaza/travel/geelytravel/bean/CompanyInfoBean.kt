package com.jallaza.travel.geelytravel.bean


class CompanyInfoBean : BaseBean()
