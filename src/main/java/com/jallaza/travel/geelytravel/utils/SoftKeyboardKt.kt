package com.jallaza.travel.geelytravel.utils

import android.app.Activity

/** 收起软键盘 */
fun hideSoftKeyboard(activity: Activity) = Utils.hideKeyboard(activity)
