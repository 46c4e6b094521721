package com.jallaza.travel.geelytravel.widget

/**
 * Tells which of the two children of a two-choice group (left / right) was tapped.
 */
interface ChildClickListener {
    fun onLeftClick()
    fun onRightClick()
}
