package com.jallaza.travel.geelytravel.bean


class CreditCardInfoBrean : BaseBean()
