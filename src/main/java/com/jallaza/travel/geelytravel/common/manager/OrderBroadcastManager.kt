/*
 * Sends in-process broadcasts through LocalBroadcastManager so that other parts of the app learn
 * of a change without holding references to the sender. Each method builds an Intent with one
 * action string and at most two extras, then sends it on the LocalBroadcastManager for the object
 * that getApplication returns. A receiver gets an event only if it registered for exactly the same
 * action string, so any edit to a string here must also be made in its receivers. Extra keys are
 * shared across order kinds, and only the action tells plane, train, railway, car and hotel events
 * apart.
 */
package com.jallaza.travel.geelytravel.common.manager

import android.content.Intent
import androidx.collection.ArraySet
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jallaza.travel.geelytravel.bean.AirTicketOaBean
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.params.DepositPaymentBean
import com.jallaza.travel.geelytravel.tinker.getApplication

/**
 * 广播管理
 */
object OrderBroadcastManager {

    /**
     * There are no extras, so receivers learn only that the event happened.
     */
    fun sendApprovePendingCountChange() {
        val intent = Intent()
        intent.action = "com.jallaza.travel.geelytravel_ action_approve_pending_count_change"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    /**
     * The set is copied into an ArrayList because putStringArrayListExtra takes an ArrayList. An
     * empty set is still sent, as an empty list.
     */
    fun sendHotelOrderStateScreenChange(states: ArraySet<String>) {
        val intent = Intent()
        intent.putStringArrayListExtra("key_order_screen_flag", ArrayList(states.toList()))
        intent.action = "com.jallaza.travel.geelytravel_ action_hotel_order_state_screen_change"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    /**
     * The action differs from the one in sendApprovePendingCountChange, so a receiver registered
     * for one never hears the other.
     */
    fun requestApprovePendingCount() {
        val intent = Intent()
        intent.action = "com.jallaza.travel.geelytravel_ action_request_approve_pending_count"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    /**
     * Sends the same action that the typed overload produces for any type other than "-2", "0" or
     * "history", so both calls reach the same receivers.
     */
    fun sendPlaneOrderStateValidChange(flag: Boolean) {
        val intent = Intent()
        intent.putExtra("key_order_valid_flag", flag)
        intent.action = "com.jallaza.travel.geelytravel_ action_plane_order_state_valid_change"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    fun sendUserRefundSuccess() {
        val intent = Intent()
        intent.action = "com.jallaza.travel.geelytravel_ action_user_refund_success"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    /**
     * The flag travels under key_order_valid_flag, the key every ValidChange method uses.
     */
    fun sendCarOrderStateValidChange(flag: Boolean) {
        val intent = Intent()
        intent.putExtra("key_order_valid_flag", flag)
        intent.action = "com.jallaza.travel.geelytravel_ action_car_order_state_valid_change"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    /**
     * Sends the same action as sendPlaneOrderStateScreenChange(states, type) when type is not
     * "-2", "0" or "history".
     */
    fun sendPlaneOrderStateScreenChange(states: ArraySet<String>) {
        val intent = Intent()
        intent.putStringArrayListExtra("key_order_screen_flag", ArrayList(states.toList()))
        intent.action = "com.jallaza.travel.geelytravel_ action_plane_order_state_screen_change"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    fun sendRailwayOrderStateScreenChange(states: ArraySet<String>) {
        val intent = Intent()
        intent.putStringArrayListExtra("key_order_screen_flag", ArrayList(states.toList()))
        intent.action = "com.jallaza.travel.geelytravel_ action_railway_order_state_screen_change"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    fun sendHotelOrderStateValidChange(flag: Boolean) {
        val intent = Intent()
        intent.putExtra("key_order_valid_flag", flag)
        intent.action = "com.jallaza.travel.geelytravel_ action_hotel_order_state_valid_change"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    fun sendCarOrderStateScreenChange(states: ArraySet<String>) {
        val intent = Intent()
        intent.putStringArrayListExtra("key_order_screen_flag", ArrayList(states.toList()))
        intent.action = "com.jallaza.travel.geelytravel_ action_car_order_state_screen_change"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    /**
     * This action says train, while the screen and sort methods say railway. A receiver that wants
     * all three events must register for both spellings.
     */
    fun sendTrainOrderStateValidChange(flag: Boolean) {
        val intent = Intent()
        intent.putExtra("key_order_valid_flag", flag)
        intent.action = "com.jallaza.travel.geelytravel_ action_train_order_state_valid_change"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    /**
     * The sort value is sent exactly as given. An empty string is still broadcast.
     */
    fun sendHotelOrderStateSortChange(sort: String) {
        val intent = Intent()
        intent.putExtra("key_order_sort_item", sort)
        intent.action = "com.jallaza.travel.geelytravel_ action_hotel_order_state_sort_change"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    fun sendRailwayOrderStateSortChange(sort: String) {
        val intent = Intent()
        intent.putExtra("key_order_sort_item", sort)
        intent.action = "com.jallaza.travel.geelytravel_ action_railway_order_state_sort_change"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    fun sendCarOrderStateSortChange(sort: String) {
        val intent = Intent()
        intent.putExtra("key_order_sort_item", sort)
        intent.action = "com.jallaza.travel.geelytravel_ action_car_order_state_sort_change"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    /**
     * Sends the same action as the typed sort overload when the type falls to its else branch.
     */
    fun sendPlaneOrderStateSortChange(sort: String) {
        val intent = Intent()
        intent.putExtra("key_order_sort_item", sort)
        intent.action = "com.jallaza.travel.geelytravel_ action_plane_order_state_sort_change"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    fun sendApproveCommitSuccess() {
        val intent = Intent()
        intent.action = "com.jallaza.travel.geelytravel_ action_approve_commit_success"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    fun sendUserCardChange() {
        val intent = Intent()
        intent.action = "com.jallaza.travel.geelytravel_ action_user_card_change"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    /**
     * The bean travels under the key "scene", which receivers must use to read it back.
     */
    fun sendResetScene(sceneBean: SceneBean) {
        val intent = Intent()
        intent.putExtra("scene", sceneBean)
        intent.action = "com.jallaza.travel.geelytravel_ action_reset_scene"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    fun sendHotelOrderGuaranteeChange(depositPaymentBean: DepositPaymentBean) {
        val intent = Intent()
        intent.putExtra("depositPayment", depositPaymentBean)
        intent.action = "com.jallaza.travel.geelytravel_ action_hotel_order_guarantee_change"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    /**
     * Both values are Long extras, so receivers must read them with getLongExtra; getIntExtra
     * would return its default.
     */
    fun sendHotelChangeDate(checkInDate: Long, checkOutDate: Long) {
        val intent = Intent()
        intent.putExtra("CHECK_IN_DATE", checkInDate)
        intent.putExtra("CHECK_OUT_DATE", checkOutDate)
        intent.action = "com.jallaza.travel.geelytravel_ action_hotel_change_date"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    /**
     * A null bean is still put and sent, and the receiver then reads null under airTicketOaBean.
     */
    fun sendOaControl(airTicketOaBean: AirTicketOaBean?) {
        val intent = Intent()
        intent.putExtra("airTicketOaBean", airTicketOaBean)
        intent.action = "com.jallaza.travel.geelytravel_ action_oa_control"
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(intent)
    }

    /**
     * The plane order lists by kind: "-2" international, "0" inquiry, "history" the old orders, any other value
     * the domestic list. Each kind's list and filter bar register their own actions.
     */
    private fun planeOrderAction(type: String, change: String): String = when (type) {
        "-2" -> "com.jallaza.travel.geelytravel_ international action_plane_order_state_$change"
        "0" -> "com.jallaza.travel.geelytravel_ inquiry action_plane_order_state_$change"
        "history" -> "com.jallaza.travel.geelytravel_ history_action_plane_order_state_$change"
        else -> "com.jallaza.travel.geelytravel_ action_plane_order_state_$change"
    }

    fun sendPlaneOrderStateScreenChange(states: ArraySet<String>, type: String) {
        // The action depends on type. For example, type "-2" gives
        // "com.jallaza.travel.geelytravel_ international action_plane_order_state_screen_change",
        // which only that kind's receivers hear.
        val intent = Intent(planeOrderAction(type, "screen_change"))
        intent.putStringArrayListExtra("key_order_screen_flag", ArrayList(states.toList()))
        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)
    }

    /**
     * For example, type "history" gives "com.jallaza.travel.geelytravel_
     * history_action_plane_order_state_sort_change".
     */
    fun sendPlaneOrderStateSortChange(sort: String, type: String) {
        val intent = Intent(planeOrderAction(type, "sort_change"))
        intent.putExtra("key_order_sort_item", sort)
        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)
    }

    /**
     * Type "0" gives the inquiry action. An unlisted type such as "1" falls to the plain action
     * that the untyped overload also sends.
     */
    fun sendPlaneOrderStateValidChange(flag: Boolean, type: String) {
        val intent = Intent(planeOrderAction(type, "valid_change"))
        intent.putExtra("key_order_valid_flag", flag)
        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)
    }
}
