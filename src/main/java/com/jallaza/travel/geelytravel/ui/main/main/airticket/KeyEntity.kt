/*
 * Data class pairing a key with two mutable selection flags, both false by default.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

data class KeyEntity(val key :String,
                     var isSelected: Boolean = false,
                     var hasSelectedChild: Boolean = false,
)
