package com.jallaza.travel.geelytravel.ui.order.detail.dialog

/**
 * One row of the car order's trip-share sheet (CarOrderDetailShareTravelDialog): its icon, its title,
 * a second line (the sheet passes "") and the share type the row reports.
 */
data class CarOrderDetailShareItem(
    val iconRes: Int,
    val title: String,
    val desc: String,
    val shareType: CarOrderDetailShareType
)
