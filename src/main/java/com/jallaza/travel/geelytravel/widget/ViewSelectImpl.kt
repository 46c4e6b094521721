package com.jallaza.travel.geelytravel.widget

/**
 * A selectable item view: the container calls onSelect when the item becomes selected and
 * onNormal when it is deselected.
 */
interface ViewSelectImpl {
    fun onNormal()
    fun onSelect()
}
