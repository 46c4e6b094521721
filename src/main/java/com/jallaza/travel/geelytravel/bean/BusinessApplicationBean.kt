/*
 * Wraps a list of business application details together with a numeric total.
 */
package com.jallaza.travel.geelytravel.bean

data class BusinessApplicationBean(val list: List<BusinessApplicationBeanDetail>,
                                   val total: Double)
