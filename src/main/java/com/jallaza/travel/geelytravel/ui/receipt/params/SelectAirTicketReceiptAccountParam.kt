/*
 * Adds nothing to BaseSelectResultParam; a distinct type for air ticket selections.
 */
package com.jallaza.travel.geelytravel.ui.receipt.params

class SelectAirTicketReceiptAccountParam : BaseSelectResultParam()
