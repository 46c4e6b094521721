/*
 * Shows a popup list of SMS receivers, with the logged-in user first and room guests after, and
 * reports the chosen receivers to the caller's callback. The caller feeds per-room reception data
 * through updateReceptionUsers, which flattens it into one adapter list and keeps earlier check
 * states on refresh. Tapping a row flips that item's isSelect. Confirm asks the adapter for the
 * selection, grouped by room plus a "/"-joined name string, passes both to the callback, then
 * dismisses. LoginSetting.userCode is the shared key that tells the current user apart everywhere.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.widget

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.databinding.ItemSelectSmsReceiveUserLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.HotelRoomShareSmsReception
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.SelectSmsReceptionsDetail
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.SelectSmsReceptionsParam
import com.jallaza.travel.geelytravel.ui.hotel.create.params.SmsReceptionsParam
import com.jallaza.travel.geelytravel.GsonHolder as AppGson
import com.jallaza.travel.geelytravel.base.BasePopupWindow as SortPopupBase
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class SelectSMSReceiveUserPopupWindow(
    context: Activity,
    onSelectSMSReceive: (userListList: MutableList<MutableList<SmsReceptionsParam>>, name: String) -> Unit
) : SortPopupBase(context) {

    /**
     * Assigned in initView, so updateReceptionUsers and the confirm handler need initView to have
     * run first.
     */
    private lateinit var rvSelectReceiveUser: RecyclerView

    private lateinit var mAdapter: SelectSMSReceiveUserAdapter

    /**
     * Receives the per-room receiver lists and the display name string, both on confirm and on
     * some refreshes.
     */
    private val selectCallback: (userListList: MutableList<MutableList<SmsReceptionsParam>>, name: String) -> Unit

    init {
        this.selectCallback = onSelectSMSReceive
    }

    override fun getLayoutId() = R.layout.pop_select_sms_receive_user_layout

    /**
     * Full screen width; the height follows the list content.
     */
    override fun getConfig(): WindowConfig {

        val windowConfig = WindowConfig()
        windowConfig.width = (ViewGroup.LayoutParams.MATCH_PARENT)
        windowConfig.height = (ViewGroup.LayoutParams.WRAP_CONTENT)
        return windowConfig
    }

    override fun initView(mRootView: View) {

        mRootView.findViewById<View>(R.id.cancel_view).setOnClickListener { onCancelClick(it) }

        mAdapter = SelectSMSReceiveUserAdapter()

        rvSelectReceiveUser = mRootView.findViewById(R.id.rvSelectReceiveUser)

        rvSelectReceiveUser.adapter = mAdapter

        mRootView.findViewById<Button>(R.id.confirmButton).setOnClickListener { onConfirmClick(it) }
    }


    /**
     * Rebuilds the list from totalSmsReceptionsList, where each element is one room with its
     * receivers. currentLoginUser supplies the fields of the current user's row, and missing
     * fields become "". Receivers with an empty receptionCode are dropped.
     */
    fun updateReceptionUsers(totalSmsReceptionsList: List<SelectSmsReceptionsParam>, currentLoginUser: HotelRoomShareSmsReception?) {

        AppGson.logJson(totalSmsReceptionsList)

        if (totalSmsReceptionsList.isNotNullOrEmpty()) {

            val receptionList = mutableListOf<SelectSmsReceptionsDetail>()

            totalSmsReceptionsList.forEach { params ->

                val smsReceptionsList = params.mSmsReceptionsList

                val filterReception = smsReceptionsList.filter { entity ->

                    entity.receptionCode.isNotNullOrEmpty()
                }

                filterReception.forEach { receptionParam ->

                    val select = SelectSmsReceptionsDetail()
                    select.roomId = params.rooId
                    select.notifyType = receptionParam.notifyType
                    select.receptionCode = receptionParam.receptionCode
                    select.receptionName = receptionParam.receptionName
                    select.receptionPhoneNumber = receptionParam.receptionPhoneNumber
                    select.receptionType = receptionParam.receptionType

                    receptionList.add(select)
                }
            }

            // Receivers are split on LoginSetting.userCode. The current user gets one row built
            // separately, even when they appear in several rooms.
            val otherUsers = receptionList.filter { reception ->

                reception.receptionCode != LoginSetting.userCode

            }.toMutableList()

            val currentUserList = receptionList.filter { reception ->

                reception.receptionCode == LoginSetting.userCode

            }.toMutableList()

            val sendSmsCurrentUser = SelectSmsReceptionsDetail()

            // roomId -1 marks a current user with no room of their own. getSelectedResult leaves
            // such a row out of the room grouping.
            if (currentUserList.isEmpty()) {

                sendSmsCurrentUser.roomId = -1
                sendSmsCurrentUser.notifyType = currentLoginUser?.notifyType ?: ""
                sendSmsCurrentUser.receptionCode = currentLoginUser?.receptionCode ?: ""
                sendSmsCurrentUser.receptionName = currentLoginUser?.receptionName ?: ""
                sendSmsCurrentUser.receptionPhoneNumber = currentLoginUser?.receptionPhoneNumber ?: ""
                sendSmsCurrentUser.receptionType = "1"

            } else {

                // Only the first room the current user appears in is kept for their row.
                val currentUserInList = currentUserList.first()

                sendSmsCurrentUser.roomId = currentUserInList.roomId
                sendSmsCurrentUser.notifyType = currentLoginUser?.notifyType ?: ""
                sendSmsCurrentUser.receptionCode = currentLoginUser?.receptionCode ?: ""
                sendSmsCurrentUser.receptionName = currentLoginUser?.receptionName ?: ""
                sendSmsCurrentUser.receptionPhoneNumber = currentLoginUser?.receptionPhoneNumber ?: ""
                sendSmsCurrentUser.receptionType = "1"

            }

            val adapterData = mAdapter.data

            // On a refresh, receivers already shown keep their adapter entry, and with it the
            // isSelect the user chose. Only receivers new to a room get fresh entries.
            if (adapterData.isNotNullOrEmpty()) {

                val currentUserAdapter = adapterData.filter {
                    it.receptionCode == LoginSetting.userCode
                }.toMutableList()

                val list = mutableListOf<SelectSmsReceptionsDetail>()

                // Keep the existing adapter entries (and their selection state) for known receivers
                otherUsers.forEach {
                    // A receiver is matched on receptionCode plus roomId, so the same person in a
                    // new room counts as new. Every matching old entry is kept.
                    val filter = adapterData.filter { data -> data.receptionCode == it.receptionCode && data.roomId == it.roomId }
                    if (filter.isEmpty()) {
                        list.add(it)
                    } else {
                        filter.forEach { it -> list.add(it) }
                    }
                }

                // The current user's row is always rebuilt, but it keeps the check state of the
                // first current-user row already in the adapter.
                if (currentUserAdapter.isNotNullOrEmpty()) {

                    val currentUserView = currentUserAdapter.first()

                    sendSmsCurrentUser.isSelect = currentUserView.isSelect

                    list.add(0, sendSmsCurrentUser)

                } else {
                    list.add(0, sendSmsCurrentUser)
                }

                // After a refresh, the callback fires at once with the new selection, so the
                // caller never holds room lists for rooms that no longer exist.
                mAdapter.setNewData(list)

                AppGson.logJson(otherUsers)
                val selectedResult = mAdapter.getSelectedResult()
                selectCallback.invoke(
                        selectedResult[0] as MutableList<MutableList<SmsReceptionsParam>>,
                        selectedResult[1] as String
                )

            } else {

                // On the first fill no entries exist to reuse, and the callback is not invoked.
                otherUsers.add(0, sendSmsCurrentUser)

                mAdapter.setNewData(otherUsers)
                AppGson.logJson(otherUsers)

            }

        } else {

            // Empty input clears the list and reports no rooms together with the placeholder
            // prompt text.
            mAdapter.setNewData(mutableListOf())
            selectCallback.invoke(mutableListOf(), "请选择短信接收人")
        }


    }

    /**
     * Closes the popup without invoking the callback, so the caller keeps its last reported
     * selection.
     */
    private fun onCancelClick(view: View) {

        dismiss()

    }


    /**
     * Reads the selection from the adapter items' isSelect flags, reports it, then dismisses.
     */
    private fun onConfirmClick(view: View) {

        val result = mAdapter.getSelectedResult()


        val nameList = result[0] as MutableList<MutableList<SmsReceptionsParam>>

        selectCallback.invoke(nameList, result[1] as String)

        dismiss()

    }

    /**
     * Binds SelectSmsReceptionsDetail rows. Selection lives on the item objects themselves, which
     * is what lets updateReceptionUsers carry it over by reusing those objects.
     */
    class SelectSMSReceiveUserAdapter : BaseVBQuickAdapter<ItemSelectSmsReceiveUserLayoutBinding, SelectSmsReceptionsDetail>() {


        override fun bindItem(viewBinding: ItemSelectSmsReceiveUserLayoutBinding, viewHolder: BaseVBViewHolder<ItemSelectSmsReceiveUserLayoutBinding>, item: SelectSmsReceptionsDetail) {

            viewBinding.checkBox.isChecked = item.isSelect
            viewBinding.textView2.text = "${item.receptionName} ${item.receptionPhoneNumber}"


            // The current user gets the fixed label and the extra marker view. Other rows get a
            // label numbered by adapter position.
            if (item.receptionCode == LoginSetting.userCode) {
                viewBinding.textView1.visibility = View.VISIBLE
                viewBinding.textView3.text = "预订人"

            } else {

                // updateReceptionUsers always puts the current user at index 0, so guest rows are
                // numbered from 1.
                viewBinding.textView3.text = "入住人${viewHolder.adapterPosition}"
                viewBinding.textView1.visibility = View.GONE
            }


            // The listener is set again on each bind, so it always captures the item currently
            // shown in this holder.
            viewBinding.root.setOnClickListener {

                onItemClick(viewBinding, item, it)
            }
        }

        private fun onItemClick(viewBinding: ItemSelectSmsReceiveUserLayoutBinding, register: SelectSmsReceptionsDetail, view: View) {

            // The checkbox is flipped first and its new state is copied into the item, so a rebind
            // shows the same state.
            viewBinding.checkBox.isChecked = !viewBinding.checkBox.isChecked

            register.isSelect = viewBinding.checkBox.isChecked
        }


        // Returns [receivers grouped per room, selected names joined by "/"]
        fun getSelectedResult(): Array<Any> {

            AppGson.logJson(mData)

            // A LinkedHashMap keeps rooms in the order they first appear in mData, and that sets
            // the order of the result lists.
            val filter = LinkedHashMap<Int, MutableList<SmsReceptionsParam>>()
            val userList = mutableListOf<String>()

            // Entries with roomId -1 are skipped, so the current user without a room of their own
            // is never grouped here. If selected, selectedCurrentUsers still adds them to every room
            // list below.
            val receptionsWithRoom = mData.filter { it.roomId != -1 }

            receptionsWithRoom.forEach { receptionsDetail ->

                if (filter.containsKey(receptionsDetail.roomId)) {
                    filter[receptionsDetail.roomId]!!.add(SmsReceptionsParam())
                } else {

                    filter[receptionsDetail.roomId] = mutableListOf<SmsReceptionsParam>()
                }

                if (receptionsDetail.isSelect) {

                    if (receptionsDetail.receptionCode == LoginSetting.userCode) {
                        // The current user's name goes to the front of the names, and others
                        // follow in list order.
                        userList.add(0, receptionsDetail.receptionName)

                    } else {
                        userList.add(receptionsDetail.receptionName)

                    }

                    val param = SmsReceptionsParam()
                    param.notifyType = receptionsDetail.notifyType
                    param.receptionCode = receptionsDetail.receptionCode
                    param.receptionName = receptionsDetail.receptionName
                    param.receptionPhoneNumber = receptionsDetail.receptionPhoneNumber
                    param.receptionType = receptionsDetail.receptionType

                    filter[receptionsDetail.roomId]!!.add(param)

                }

            }

            // This also matches the roomId -1 row, which the room grouping above skips.
            val selectedCurrentUsers = mData.filter {

                it.isSelect && (it.receptionCode == LoginSetting.userCode)
            }

            if (selectedCurrentUsers.isNotNullOrEmpty()) {

                val currentUser = selectedCurrentUsers.first()

                // Matching is by name, so if the current user was already added during grouping,
                // the name is not added a second time.
                val listedCurrentUserNames = userList.filter {

                    it == currentUser.receptionName
                }

                if (listedCurrentUserNames.isEmpty()) {

                    selectedCurrentUsers.forEach { reception ->

                        userList.add(0, reception.receptionName)
                    }

                }
            }


            val finalResult = mutableListOf<MutableList<SmsReceptionsParam>>()


            // mutableMapOf also keeps insertion order, so this copy leaves the room order
            // unchanged.
            val sortedResult = mutableMapOf<Int, MutableList<SmsReceptionsParam>>()

            filter.forEach { (t, u) ->


                sortedResult[t] = u

            }
            AppGson.logJson(sortedResult)

            sortedResult.forEach {

                val value = it.value

                // Only entries with a non-empty code, name and phone reach the result.
                val smsReceptionsList = value.filter { user ->
                    user.receptionCode != "" && user.receptionName != "" && user.receptionPhoneNumber != ""
                }

                val resultUserList = mutableListOf<SmsReceptionsParam>()

                smsReceptionsList.forEach { user ->


                    resultUserList.add(user)

                }
                // A selected current user is added to every room list that lacks them. Example: me
                // (roomId -1, selected), A (room 5, selected), C (room 7, selected) gives [[A,
                // me], [C, me]] and the names "me/A/C".
                if (selectedCurrentUsers.isNotNullOrEmpty()) {

                    val currentUser = resultUserList.filter {
                        it.receptionCode == LoginSetting.userCode
                    }

                    if (currentUser.isEmpty()) {

                        selectedCurrentUsers.forEach { user ->

                            val param = SmsReceptionsParam()
                            param.notifyType = user.notifyType
                            param.receptionCode = user.receptionCode
                            param.receptionName = user.receptionName
                            param.receptionPhoneNumber = user.receptionPhoneNumber
                            param.receptionType = user.receptionType

                            resultUserList.add(param)
                        }
                    }
                }

                finalResult.add(resultUserList)
            }


            // When nobody is selected, the placeholder prompt is returned in place of the names.
            val nameList = if (userList.isNotNullOrEmpty()) {
                userList.joinToString("/")
            } else {
                "请选择短信接收人"
            }

            AppGson.logJson(finalResult)

            // Callers cast index 0 to the per-room lists and index 1 to the String, so the order
            // of these two items must stay as it is.
            return arrayOf(
                    finalResult,
                    nameList
            )

        }

    }


}
