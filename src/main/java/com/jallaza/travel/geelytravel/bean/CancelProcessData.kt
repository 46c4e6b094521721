/*
 * Data class that carries a nullable CanceledData as a BaseBean subclass.
 */
package com.jallaza.travel.geelytravel.bean

data class CancelProcessData(val canceledData: CanceledData?) : BaseBean()
