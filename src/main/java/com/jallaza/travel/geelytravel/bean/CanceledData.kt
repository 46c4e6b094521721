/*
 * A bean with no fields, carrying nothing beyond BaseBean's Serializable marker.
 */
package com.jallaza.travel.geelytravel.bean


class CanceledData : BaseBean()
