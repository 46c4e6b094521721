package com.jallaza.travel.geelytravel.bean


class ApprovalUserData : BaseBean()
