/*
 * Declares no members of its own; it only extends BaseBean.
 */
package com.jallaza.travel.geelytravel.bean


class RangeCode : BaseBean()
