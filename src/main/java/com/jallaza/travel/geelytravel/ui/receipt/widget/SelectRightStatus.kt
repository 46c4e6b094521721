/*
 * Three selection states of the right-hand option in SelectViewGroup.
 */
package com.jallaza.travel.geelytravel.ui.receipt.widget

enum class SelectRightStatus {
    ALL, PART, CANCEL
}
