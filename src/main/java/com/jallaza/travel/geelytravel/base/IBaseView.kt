package com.jallaza.travel.geelytravel.base

/** The MVP view (an Activity or a Fragment) that a request's progress dialog belongs to: the same type as BaseView. */
typealias IBaseView = BaseView
