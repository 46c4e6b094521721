package model

import com.jallaza.travel.geelytravel.ui.application.adapter.SelectType

/**
 * One business trip type offered by ChooseBusinessTripTypeFragment: its label and the trip row
 * type it selects.
 */
data class BusinessTripType(val name: String, val selectType: SelectType)
