package com.jallaza.travel.geelytravel.bean


class DefaultKeywordList : BaseBean()
