/*
 * Adds nothing to BaseSelectResultParam; it only gives car selections their own type.
 */
package com.jallaza.travel.geelytravel.ui.receipt.params

class CarSelectResultParam : BaseSelectResultParam()
