/*
 * Adds nothing to BaseSelectResultParam; a distinct type for hotel selections.
 */
package com.jallaza.travel.geelytravel.ui.receipt.params

class SelectHotelReceiptAccountParam : BaseSelectResultParam()
