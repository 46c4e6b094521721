/*
 * Callback that shows the activity's fixed business-trip policy tip each time it is invoked.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

internal class BusinessTripNoticeAction(
    private val activity: AirTicketCreateOrderActivity
) : () -> Unit {
    override fun invoke() {
        activity.showTip("根据贵司差旅政策，您需提交公出单后方可点击预订")
    }
}
