package com.jallaza.travel.geelytravel.bean


class VerifyPerson : BaseBean()
