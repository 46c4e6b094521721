/*
 * Adds nothing to BaseSelectResultParam; a distinct type for train selections.
 */
package com.jallaza.travel.geelytravel.ui.receipt.params

class TrainSelectResultParam : BaseSelectResultParam()
