/*
 * A class with no fields of its own beyond what BaseBean gives.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class CardBean : BaseBean()
