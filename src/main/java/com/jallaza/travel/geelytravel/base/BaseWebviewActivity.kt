package com.jallaza.travel.geelytravel.base

/** 同一个网页基类（调用处写作 BaseWebviewActivity） */
typealias BaseWebviewActivity = BaseWebViewActivity
