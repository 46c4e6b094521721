/*
 * A bean that declares no fields of its own.
 */
package com.jallaza.travel.geelytravel.bean


class ActivityValidBean : BaseBean()
