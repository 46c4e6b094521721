/*
 * Tracks the rooms of a hotel booking and their check-in slots, draws one row per room with a
 * compliance tag and a nested traveler list, and reports the assembled order data to a listener.
 * The shared state is roomUserMap, keyed first by 0-based room index and then by slot index;
 * convert, the nested list callbacks, updateSelectedUsers and removeRoom all write it. Each of
 * these write paths ends in refreshReserveUserInfo, which rebuilds the room, SMS, compliance and
 * remark lists from that map and pushes them through onReserveInfoUpdated. A pick starts at the
 * icon click, which records selectedPosition and calls onRoomSelectRequested, and ends in
 * updateSelectedUsers, which fills that room, clears the same travelers from other rooms and
 * refreshes.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.adapter

import listener.OnSelectUserChangedListener
import android.view.View
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ItemCreateCheckInfoLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CheckRoomComplianceTemp
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.PartCheckInUserInfoTemp
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.RoomShareUserRemakeInfo
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.SelectSmsReceptionsParam
import com.jallaza.travel.geelytravel.ui.hotel.create.params.CheckHotelRoomComplianceRoomInfo
import com.jallaza.travel.geelytravel.ui.hotel.create.params.CheckHotelTravelerComplianceDetail
import com.jallaza.travel.geelytravel.ui.hotel.create.params.RoomInfoBean
import com.jallaza.travel.geelytravel.ui.hotel.create.params.SmsReceptionsParam
import com.jallaza.travel.geelytravel.ui.hotel.create.params.TravelerUserInfoParam
import com.jallaza.travel.geelytravel.utils.CacheManager
import com.jallaza.travel.geelytravel.GsonHolder as AppGson
import timber.log.Timber
import org.jetbrains.anko.textColor

/**
 * The adapter's items are placeholder strings that convert never reads, so they only set the row
 * count; each row's content comes from roomUserMap at the same index, and addData and removeRoom
 * keep the data list and the map in step.
 */
class HotelReserveUserInfoAdapter(private val listener: ReserveUserInfoListener) :
    BaseVBQuickAdapter<ItemCreateCheckInfoLayoutBinding, String>(mutableListOf("")) {

    /**
     * Index of the room whose picker icon was tapped last; updateSelectedUsers and
     * removeDuplicateTravelers act on this room, so the icon click must come before the picker
     * result. It starts at 0, the room that init creates.
     */
    private var selectedPosition: Int = 0

    /**
     * Compliance results per room, replaced as a whole by setNoComplianceRooms and matched in
     * convert by roomId, which holds the 1-based room number as a string.
     */
    private val noComplianceRoomList = mutableListOf<CheckRoomComplianceTemp>()

    // 房间号 -> 入住人信息
    val roomUserMap = mutableMapOf<Int, MutableMap<Int, PartCheckInUserInfoTemp>>()

    /**
     * Seeds room 0 to match the single "" item passed to the base adapter, so the first row has
     * two empty slots before anyone is picked.
     */
    init {
        // 默认第一个房间有两个空的入住人
        val userMap = mutableMapOf<Int, PartCheckInUserInfoTemp>()
        userMap[0] = PartCheckInUserInfoTemp()
        userMap[1] = PartCheckInUserInfoTemp()
        roomUserMap[0] = userMap
    }

    /**
     * Rooms from the last refresh that have at least one compliance detail; only
     * refreshReserveUserInfo assigns it.
     */
    var roomComplianceInfoList: List<CheckHotelRoomComplianceRoomInfo> = mutableListOf()
        private set

    /**
     * Appends a room row and gives it two empty slots. After super.addData the new item is the
     * last one, so its key is mData.size - 1: with one room present, the added room gets key 1 and
     * shows as 房间2.
     */
    override fun addData(data: String) {
        super.addData(data)
        val userMap = mutableMapOf<Int, PartCheckInUserInfoTemp>()
        userMap[0] = PartCheckInUserInfoTemp()
        userMap[1] = PartCheckInUserInfoTemp()
        roomUserMap[mData.size - 1] = userMap
    }

    override fun convert(
        viewBinding: ItemCreateCheckInfoLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemCreateCheckInfoLayoutBinding>,
        item: String
    ) {
        // Room labels are 1-based, so position 0 shows 房间1.
        viewBinding.valueText.text = "房间${viewHolder.adapterPosition + 1}"
        // Reset on every bind because rows are recycled; the tag shows again only when a matching
        // entry has compliance "1" or "2", and any other value leaves it hidden.
        viewBinding.titleText.visibility = View.GONE
        if (noComplianceRoomList.isNotNullOrEmpty()) {
            for (noComplianceRoom in noComplianceRoomList) {
                // The 0-based position is turned into the 1-based roomId, so position 2 matches
                // roomId "3".
                if (noComplianceRoom.roomId == (viewHolder.adapterPosition + 1).toString()) {
                    if (noComplianceRoom.compliance == "1") {
                        // 合规
                        viewBinding.titleText.visibility = View.VISIBLE
                        viewBinding.titleText.text = "合规"
                        viewBinding.titleText.textColor =
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_09c3b0
                            )
                        viewBinding.titleText.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.bg_create_check_tag_green
                        )
                    } else if (noComplianceRoom.compliance == "2") {
                        // 超出差标
                        viewBinding.titleText.visibility = View.VISIBLE
                        viewBinding.titleText.text = "超出差标"
                        viewBinding.titleText.textColor =
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_ff5e32
                            )
                        viewBinding.titleText.background = ContextCompat.getDrawable(
                            mContext,
                            R.drawable.bg_create_check_tag_red
                        )
                    }
                }
            }
        }

        // adapterPosition is read when the click happens, not captured at bind time, so the room
        // number is still correct after rows above it are removed.
        viewBinding.iconImage.setOnClickListener {
            selectedPosition = viewHolder.adapterPosition
            val selectedUsers = mutableListOf<PartCheckInUserInfoTemp>()
            // A room missing from roomUserMap gets a fresh two-slot map here; it is passed on but
            // not stored.
            val userMap = if (roomUserMap.containsKey(viewHolder.adapterPosition)) {
                roomUserMap[viewHolder.adapterPosition]!!
            } else {
                mutableMapOf<Int, PartCheckInUserInfoTemp>().apply {
                    this[0] = PartCheckInUserInfoTemp()
                    this[1] = PartCheckInUserInfoTemp()
                }
            }
            val entryList = userMap.entries.toMutableList()
            for (entry in entryList) {
                selectedUsers.add(entry.value)
            }

            // The listener gets the 1-based room number and the slot values in map order, empty
            // placeholders included.
            listener.onRoomSelectRequested(viewHolder.adapterPosition + 1, selectedUsers)
        }
        // Snapshot of this room's slot values, built in map order at bind time; later changes to
        // roomUserMap reach the nested list only on a rebind, such as the notifyDataSetChanged in
        // updateSelectedUsers.
        val selectedUsers = mutableListOf<PartCheckInUserInfoTemp>()

        val userMap = if (roomUserMap.containsKey(viewHolder.adapterPosition)) {
            roomUserMap[viewHolder.adapterPosition]!!
        } else {
            mutableMapOf<Int, PartCheckInUserInfoTemp>().apply {
                this[0] = PartCheckInUserInfoTemp()
                this[1] = PartCheckInUserInfoTemp()
            }

        }
        val entryList = userMap.entries.toMutableList()
        for (entry in entryList) {
            selectedUsers.add(entry.value)
        }

        // The nested adapter reports slot changes through the listener below, and each position it
        // reports is used as a slot key in this room's map.
        val selectReserveUserInfoAdapter =
            SelectReserveUserInfoAdapter(
                selectedUsers,
                object : OnSelectUserChangedListener {
                    override fun onUserRemoved(position: Int, needRefreshRoom: Boolean) {
                        Timber.d("TAG_删除的下标${position}")
                        // The removed slot keeps its key and gets an empty object, so the room
                        // keeps its slot count; a room missing from the map is left as it is.
                        if (roomUserMap.containsKey(viewHolder.adapterPosition)) {
                            val newUserMap = roomUserMap[viewHolder.adapterPosition]!!
                            newUserMap[position] = PartCheckInUserInfoTemp()
                            roomUserMap[viewHolder.adapterPosition] = newUserMap
                        }

                        // 刷新房间预定人信息
                        val entryDeleteList = userMap.entries.toMutableList()
                        val selectedUserList = mutableListOf<PartCheckInUserInfoTemp>()
                        for (entry in entryDeleteList) {
                            selectedUserList.add(entry.value)
                        }
                        // Counts the slots with an empty checkInCode in the map captured at bind
                        // time; when that is the same object as in roomUserMap, the reset above is
                        // counted. With both slots of a two-slot room empty the count is 2 and the
                        // tag is hidden.
                        val userInfoList = selectedUserList.filter {
                            it.checkInCode == ""
                        }
                        if (userInfoList.size > 1) {
                            viewBinding.titleText.visibility = View.GONE
                        }

                        // needRefreshRoom is passed on unchanged to onReserveInfoUpdated.
                        refreshReserveUserInfo(needRefreshRoom)
                    }

                    override fun onUserSet(
                        position: Int,
                        userInfo: PartCheckInUserInfoTemp
                    ) {
                        // Unlike in the click handler, the fallback map for a missing room is
                        // stored here, so setting a user in a room with no entry creates that
                        // entry with two slots.
                        val setUserMap = if (roomUserMap.containsKey(viewHolder.adapterPosition)) {
                            roomUserMap[viewHolder.adapterPosition]!!
                        } else {
                            mutableMapOf<Int, PartCheckInUserInfoTemp>().apply {
                                this[0] = PartCheckInUserInfoTemp()
                                this[1] = PartCheckInUserInfoTemp()
                            }

                        }
                        // position may be any slot key; a key beyond the existing ones adds a new
                        // slot.
                        setUserMap[position] = userInfo
                        roomUserMap[viewHolder.adapterPosition] = setUserMap

                        // Passes false for needRefreshRoom, where updateSelectedUsers and
                        // removeRoom pass true.
                        refreshReserveUserInfo(false)
                    }
                }
            )
        viewBinding.itemRecyclerView.adapter = selectReserveUserInfoAdapter
    }

    /**
     * 刷新预定人信息，同步给父页面
     */
    fun refreshReserveUserInfo(needRefreshRoom: Boolean) {
        // 预定人
        val userInfoList = mutableListOf<PartCheckInUserInfoTemp>()
        // 房间
        val roomInfoList = mutableListOf<RoomInfoBean>()
        // 短信
        val smsInfoList = mutableListOf<SelectSmsReceptionsParam>()
        // 合规检查
        val complianceRoomList = mutableListOf<CheckHotelRoomComplianceRoomInfo>()
        // 差旅事由
        val roomRemakeList = mutableListOf<RoomShareUserRemakeInfo>()

        // Each room in roomUserMap adds one entry to roomInfoList, complianceRoomList and
        // smsInfoList, in the map's iteration order.
        val roomEntryList = roomUserMap.entries.toMutableList()
        for (roomEntry in roomEntryList) {
            // 将所有的预定人添加到list
            val roomUserMapTemp = mutableMapOf<Int, PartCheckInUserInfoTemp>()
            val roomUserEntryTemp = roomEntry.value.entries.toMutableList()
            for (roomUserEntry in roomUserEntryTemp) {
                // Only slots with a non-empty checkInName go into userInfoList; empty placeholders
                // are skipped here but still become travelers in roomTravelerInfo below.
                if (roomUserEntry.value.checkInName != "") {
                    roomUserMapTemp[roomUserEntry.key] = roomUserEntry.value
                }
            }
            for (userInfoTemp in roomUserMapTemp.values.toMutableList()) {
                userInfoList.add(userInfoTemp)
            }


            // 当前房间的所有预定人
            val roomUserEntryList = roomEntry.value
            // 获取房间对象
            val roomInfo = RoomInfoBean()
            val roomTravelerInfo = mutableListOf<TravelerUserInfoParam>()
            val smsInfo = SelectSmsReceptionsParam()
            // Map key 0 becomes room 1 in the SMS, room and compliance entries alike.
            smsInfo.rooId = roomEntry.key + 1
            val smsReceptionList = mutableListOf<SmsReceptionsParam>()
            // 根据所有预定人，生成房间
            val complianceInfo = CheckHotelRoomComplianceRoomInfo()
            complianceInfo.roomId = (1 + roomEntry.key).toString()
            val roomComplianceDetailList =
                mutableListOf<CheckHotelTravelerComplianceDetail>()
            // Each slot, named or empty, adds one TravelerUserInfoParam, so a two-slot room with
            // one pick sends two travelers.
            for (roomUserEntry in roomUserEntryList.entries.toMutableList()) {
                val checkInUser = roomUserEntry.value
                val travelerUserInfo = TravelerUserInfoParam()
                // 房间
                roomInfo.roomId =
                    (roomEntry.key + 1).toString()

                // 房间预定人信息
                travelerUserInfo.checkInCode = checkInUser.checkInCode
                travelerUserInfo.checkInSurName = checkInUser.surname
                travelerUserInfo.checkInGivenName = checkInUser.englishName
                // 房间预定人信息
                travelerUserInfo.checkInName = checkInUser.checkInName
                travelerUserInfo.phoneNumber = checkInUser.phoneNumber

                // 差旅场景与成本中心
                val selectedCostCenterList = checkInUser.personHotelSceneCostCenter
                // Every cost-center entry with isDefaultScene "1" is applied in list order. With
                // several defaults, each adds its own compliance detail and remark entry, and the
                // last one's scene and cost center stay in travelerUserInfo.
                var hasDefaultScene = false
                if (selectedCostCenterList.isNotNullOrEmpty()) {
                    // 判断是否有默认场景
                    for (member in selectedCostCenterList) {
                        if (member.isDefaultScene == "1") {
                            // 默认差旅场景
                            if (!hasDefaultScene) {
                                hasDefaultScene = true
                            }
                            val complianceTravelerInfo =
                                CheckHotelTravelerComplianceDetail()

                            // 如果有入住人名称显示，说明这个人被选中
                            if (checkInUser.checkInName.isNotNullOrEmpty()) {
                                // 将入住人信息和场景ID放入合规组建参数表
                                if (checkInUser.checkInCode != "") {
                                    // A compliance detail needs both a name and a non-empty
                                    // checkInCode; a named slot with an empty code still gets
                                    // scene data but no detail.
                                    complianceTravelerInfo.travelerUserCode =
                                        checkInUser.checkInCode
                                    complianceTravelerInfo.travelerSceneId = member.travelerSceneId
                                    roomComplianceDetailList.add(complianceTravelerInfo)
                                }

                                // 差旅场景
                                travelerUserInfo.sceneId = member.travelerSceneId
                                travelerUserInfo.sceneName = member.travelerSceneName
                                // 成本中心
                                val costCenter = member.costCenter
                                // Cost center fields are copied only when the scene lists exactly
                                // one; with zero or several they stay unset.
                                if (costCenter.size == 1) {
                                    travelerUserInfo.costCenterName = costCenter[0].costCenterName
                                    travelerUserInfo.costCenterCode = costCenter[0].costCenterCode
                                }
                            }

                            // 订单备注
                            val selectOrderRemarkResults = member.orderRemarkResults
                                .filter {
                                    it.tripApplicationShowFlag == "1"
                                }
                            // A remark entry needs at least one remark with
                            // tripApplicationShowFlag "1" and a slot with both code and name; its
                            // remark list is that filtered subset.
                            if (selectOrderRemarkResults.isNotNullOrEmpty() && checkInUser.checkInCode != "" && checkInUser.checkInName != "") {
                                val roomUserInfo = RoomShareUserRemakeInfo()
                                roomUserInfo.checkInCode = checkInUser.checkInCode
                                roomUserInfo.checkInName = checkInUser.checkInName
                                roomUserInfo.travelerSceneId = member.travelerSceneId
                                roomUserInfo.orderRemarkResults =
                                    member.orderRemarkResults.filter { it.tripApplicationShowFlag == "1" }
                                roomRemakeList.add(roomUserInfo)
                            }
                        }
                    }
                    // Fallback when no entry is marked default: the first entry in the list is
                    // used, under the same rules for compliance details, scene, cost center and
                    // remarks as above.
                    if (!hasDefaultScene) {
                        // 没有默认场景时，取第一个场景
                        val selectCostCenter = selectedCostCenterList[0]
                        // 场景ID
                        val sceneId = selectCostCenter.travelerSceneId
                        // 场景名称
                        val sceneName = selectCostCenter.travelerSceneName

                        val complianceTravelerInfo =
                            CheckHotelTravelerComplianceDetail()
                        // 如果有入住人名称显示，说明这个人被选中
                        if (checkInUser.checkInName.isNotNullOrEmpty()) {
                            // 将入住人信息和场景ID放入合规组建参数表
                            if (checkInUser.checkInCode != "") {
                                complianceTravelerInfo.travelerUserCode =
                                    checkInUser.checkInCode
                                complianceTravelerInfo.travelerSceneId = sceneId
                                roomComplianceDetailList.add(complianceTravelerInfo)
                            }

                            // 差旅场景
                            travelerUserInfo.sceneId = sceneId
                            travelerUserInfo.sceneName = sceneName
                            // 成本中心
                            val costCenter = selectCostCenter.costCenter
                            if (costCenter.size == 1) {
                                travelerUserInfo.costCenterName = costCenter[0].costCenterName
                                travelerUserInfo.costCenterCode = costCenter[0].costCenterCode
                            }
                        }
                        // 订单备注
                        val selectOrderRemarkResults = selectCostCenter.orderRemarkResults
                            .filter {
                                it.tripApplicationShowFlag == "1"
                            }
                        if (selectOrderRemarkResults.isNotNullOrEmpty() && checkInUser.checkInCode != "" && checkInUser.checkInName != "") {
                            val roomUserInfo = RoomShareUserRemakeInfo()
                            roomUserInfo.checkInCode = checkInUser.checkInCode
                            roomUserInfo.checkInName = checkInUser.checkInName
                            roomUserInfo.travelerSceneId = selectCostCenter.travelerSceneId
                            roomUserInfo.orderRemarkResults =
                                selectCostCenter.orderRemarkResults.filter { it.tripApplicationShowFlag == "1" }
                            roomRemakeList.add(roomUserInfo)
                        }
                    }
                }

                // Added whether or not a scene was found, so the traveler list matches the slots
                // one to one.
                roomTravelerInfo.add(travelerUserInfo)

                // 短信
                if (checkInUser.checkInName.isNotNullOrEmpty()) {
                    // 创建短信的
                    val smsReceptionsParam = SmsReceptionsParam()
                    // One SMS reception per named slot, carrying that slot's notify and reception
                    // fields.
                    smsReceptionsParam.notifyType = checkInUser.notifyType
                    smsReceptionsParam.receptionCode = checkInUser.receptionCode
                    smsReceptionsParam.receptionName = checkInUser.receptionName
                    smsReceptionsParam.receptionPhoneNumber = checkInUser.receptionPhoneNumber
                    smsReceptionsParam.receptionType = checkInUser.receptionType
                    smsReceptionList.add(smsReceptionsParam)
                }
            }
            // Rooms are added even when no slot is filled; only roomComplianceInfoList drops rooms
            // without details, further down.
            roomInfo.roomTravelerInfo = roomTravelerInfo
            roomInfoList.add(roomInfo)
            complianceInfo.roomTravelerInfo = roomComplianceDetailList
            complianceRoomList.add(complianceInfo)
            smsInfo.mSmsReceptionsList = smsReceptionList
            smsInfoList.add(smsInfo)
        }

        // Names of users with a non-empty checkInCode, joined by "/": users named A and B give
        // "A/B". Users with a name but no code are left out.
        val travelerName = userInfoList.filter {
            it.checkInCode != ""
        }.joinToString(separator = "/") {
            it.checkInName
        }

        // 刷新差旅事由
        CacheManager.put("roomUserRemark", roomRemakeList)

        // roomRemakeList has just been cached under "roomUserRemark"; the summary text joins the
        // names of its entries with "/", or is the prompt text when no remark entry was built.
        val roomUserRemake = if (roomRemakeList.isNotNullOrEmpty()) {
            roomRemakeList.joinToString(separator = "/") {
                it.checkInName
            }
        } else {
            "请选择入住人"
        }
        // Keeps only rooms with at least one compliance detail: of three rooms where only room 2
        // has a coded traveler, one entry with roomId "2" remains.
        roomComplianceInfoList = complianceRoomList.filter {
            it.roomTravelerInfo.isNotNullOrEmpty()
        }
        AppGson.toJson(roomComplianceInfoList)
        // The compliance list is passed as a new mutable list, so the listener can change it
        // without touching roomComplianceInfoList.
        listener.onReserveInfoUpdated(
            userInfoList,
            roomInfoList,
            smsInfoList,
            travelerName,
            roomRemakeList,
            roomUserRemake,
            roomComplianceInfoList.toMutableList(),
            needRefreshRoom
        )
    }

    /**
     * 根据选择的预定人更新房间预定人
     */
    fun updateSelectedUsers(selectedUsers: List<PartCheckInUserInfoTemp>) {
        // Works on the room recorded by the last icon click; a fallback map for a missing room is
        // stored at the end.
        val userMap = if (roomUserMap.containsKey(selectedPosition)) {
            roomUserMap[selectedPosition]!!
        } else {
            mutableMapOf<Int, PartCheckInUserInfoTemp>().apply {
                this[0] = PartCheckInUserInfoTemp()
                this[1] = PartCheckInUserInfoTemp()
            }
        }
        // Slots 0 to selectedUsers.size - 1 are overwritten, and any slot beyond them is reset to
        // an empty object, so picking one user for a room that held two empties slot 1.
        for (i in selectedUsers.indices) {
            // Tags each picked user with the 0-based room index before storing it, which changes
            // the objects the caller passed in.
            val userInfoTemp = selectedUsers[i]
            userInfoTemp.currentRoomId = selectedPosition
            userMap[i] = userInfoTemp
        }
        for (key in userMap.keys.toList()) {
            if (key >= selectedUsers.size) {
                userMap[key] = PartCheckInUserInfoTemp()
            }
        }
        roomUserMap[selectedPosition] = userMap

        Timber.d("selectUserInfoMap${AppGson.toJson(roomUserMap)}")
        // Rebinding makes every row rebuild its nested list from roomUserMap.
        notifyDataSetChanged()
        // 移除重复的入住人
        removeDuplicateTravelers()

        // Runs after duplicate removal, so the report includes travelers cleared from other rooms.
        refreshReserveUserInfo(true)
    }

    /**
     * The entry at this position is removed. Entries keyed above it move down by one key.
     */
    fun removeRoom(position: Int) {
        // With rooms 0, 1, 2 and position 1, room 1's slots are dropped and room 2's map moves to
        // key 1, so the keys match the mData indices again.
        mData.removeAt(position)
        if (roomUserMap.containsKey(position)) {
            roomUserMap.remove(position)
        }
        // Taken into a separate map so roomUserMap isn't changed while it is being read. Moves run
        // in ascending key order, so each target key k - 1 is already free: position itself was
        // removed, and each following key was emptied by the move before it.
        val movedRooms = roomUserMap.filterKeys { it > position }.toSortedMap()
        for ((key, userMap) in movedRooms) {
            roomUserMap.remove(key)
            roomUserMap[key - 1] = userMap
        }
        // Reports the shifted rooms with needRefreshRoom set to true.
        refreshReserveUserInfo(true)
    }

    /**
     * Copies the given rooms into the adapter's own list, so later changes to the caller's list
     * don't affect the tags, then rebinds every row to redraw them.
     */
    fun setNoComplianceRooms(noComplianceRooms: List<CheckRoomComplianceTemp>) {
        this.noComplianceRoomList.clear()
        this.noComplianceRoomList.addAll(noComplianceRooms)
        notifyDataSetChanged()
    }

    /**
     * A traveler in the current room counts as a duplicate elsewhere when both checkInCode
     * (non-empty) and checkInName match; the copy in the other room is replaced by an empty
     * object, so that room keeps its slot count.
     */
    private fun removeDuplicateTravelers() {
        if (selectedPosition != -1 && roomUserMap.containsKey(selectedPosition)) {
            // 获取当前房间的入住人
            val currentRoomTravelers = roomUserMap[selectedPosition]!!

            // 遍历其他房间，移除重复的入住人
            val roomsToCheck = roomUserMap.filter { it.key != selectedPosition }

            // Placeholders with an empty code are skipped, so blank slots never clear each other.
            for (currentTraveler in currentRoomTravelers.values) {
                if (currentTraveler.checkInCode != "") {
                    for ((roomIndex, room) in roomsToCheck) {
                        for ((travelerIndex, traveler) in room) {
                            if (traveler.checkInCode != "" && traveler.checkInCode == currentTraveler.checkInCode && traveler.checkInName == currentTraveler.checkInName) {
                                // 如果找到重复的入住人，则从其他房间移除
                                val updatedRoomMap = roomUserMap[roomIndex]!!
                                val traverlerInfo = PartCheckInUserInfoTemp()
                                // roomsToCheck holds the same inner maps as roomUserMap, so this
                                // write changes the map being iterated; it only replaces the value
                                // of an existing key in a LinkedHashMap, which is not a structural
                                // change.
                                updatedRoomMap[travelerIndex] = traverlerInfo
                                roomUserMap[roomIndex] = updatedRoomMap
                            }
                        }
                    }
                }
            }
        }
        AppGson.toJson(roomUserMap)
    }

    /**
     * Callbacks to the hosting screen: onRoomSelectRequested asks for a pick for a 1-based room,
     * and onReserveInfoUpdated receives every list and text rebuilt by refreshReserveUserInfo,
     * along with the needRefreshRoom flag given to it.
     */
    interface ReserveUserInfoListener {
        // 选择预定人
        fun onRoomSelectRequested(
            roomPosition: Int,
            selectedUsers: MutableList<PartCheckInUserInfoTemp>
        )

        // 更新预定人信息-向上汇报
        fun onReserveInfoUpdated(
            userInfoList: List<PartCheckInUserInfoTemp>,
            roomInfoList: List<RoomInfoBean>,
            smsInfoList: MutableList<SelectSmsReceptionsParam>,
            travelerName: String,
            roomRemakeList: List<RoomShareUserRemakeInfo>,
            roomRemakeSelectText: String,
            complianceRoomList: MutableList<CheckHotelRoomComplianceRoomInfo>,
            needRefreshRoom: Boolean
        )
    }
}
