/*
 * Runs the hotel policy check before a room-share order is submitted. The loading mask acts as
 * state between calls. A call with the mask hidden starts the check and shows the mask. A call
 * with the mask shown hides it and acts on the check result. That result either opens the
 * violation-reason screen or submits the order directly.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CreateHotelRoomShareOrderDetailBean
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelShareRoomViolationReasonActivity
import com.google.gson.Gson
import navigation.ActivityNavigator

private class OrderDetailValidateAction(
    private val activity: CreateHotelRoomShareOrderActivity,
    private val bean: CreateHotelRoomShareOrderDetailBean
) : () -> Unit {
    override fun invoke() {
        activity.applyValidateOrder {
            //验证
            if (!activity.isLoadingMaskVisible) {
                activity.reserveRoomFragment.checkHotelPolicies(
                    bean.hotelBookingInfo,
                    bean.payType
                )
                activity.setLoadingMask(true)
            } else {
                activity.setLoadingMask(false)
                val policiesCheckBean =
                    activity.viewModel.hotelPoliciesCheckData()?.value

                val sb = StringBuffer("根据公司差旅标准,")
                // A null check result only hides the mask; nothing is opened or submitted.
                if (policiesCheckBean != null) {
                    // When compliance is "2", each room result is turned into text by
                    // RoomPoolingTextMapper and joined with commas after the prefix. The text goes
                    // with the trip code, scene and check bean to the reason screen, opened for
                    // result with request code 104.
                    if (policiesCheckBean.compliance == "2") {
                        sb.append(
                            policiesCheckBean.roomPoolingCheckResult.joinToString(
                                ",",
                                transform = RoomPoolingTextMapper
                            )
                        )

                        val pairs = arrayOf<Pair<String, Any?>>(
                            "tripCode" to activity.tripCode,
                            "scene" to activity.sceneBean,
                            "roomBookingBean" to policiesCheckBean,
                            "violatedRules" to sb.toString()
                        )
                        Gson().toJson(pairs)
                        ActivityNavigator.startActivityForResult(
                            activity,
                            HotelShareRoomViolationReasonActivity::class.java,
                            104,
                            pairs
                        )
                    } else {
                        // Any other compliance value submits the order directly.
                        activity.applySubmitOrder()
                    }
                }
            }
        }
    }
}
