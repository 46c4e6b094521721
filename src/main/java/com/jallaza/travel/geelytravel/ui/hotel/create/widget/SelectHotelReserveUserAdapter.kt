/*
 * Lets the user pick check-in people for a room, keeping the picks in selectedUsers so they
 * survive row rebinding. Each bind restores the checkbox from that list by checkInCode, and a row
 * tap runs toggleSelection, which asks canSelectUser before adding a pick. setSelectedUsers seeds
 * the list and setMaxCheckInCount caps it. getCheckedUsers reads the picks back out.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.widget

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ItemSelectHotelReserveUserInfoLayoutBinding
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.PartCheckInUserInfoTemp

class SelectHotelReserveUserAdapter :
    BaseVBQuickAdapter<ItemSelectHotelReserveUserInfoLayoutBinding, PartCheckInUserInfoTemp>() {
    //选中的人
    private val selectedUsers = mutableListOf<PartCheckInUserInfoTemp>()

    //最多可入住多少人
    private var maxCheckInCount = 1

    override fun convertBinding(
        viewBinding: ItemSelectHotelReserveUserInfoLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemSelectHotelReserveUserInfoLayoutBinding>,
        item: PartCheckInUserInfoTemp
    ) {
        viewBinding.textView.text = item.checkInName
        // Reset first so a recycled row never keeps the previous item's tick; the loop then
        // matches by checkInCode rather than by object.
        viewBinding.checkBox.isChecked = false
        for (user in selectedUsers) {
            if (user.checkInCode == item.checkInCode) {
                viewBinding.checkBox.isChecked = true
                //跳出循环
                break
            } else {
                viewBinding.checkBox.isChecked = false
            }
        }
        viewBinding.root.setOnClickListener {
            // The adapter itself is passed in, so toggleSelection changes the same selectedUsers
            // list that later binds read.
            toggleSelection(viewBinding, it, this, item)
        }
        //分割线,最后一条不显示
        if (data.lastIndex == data.indexOf(item)) {
            viewBinding.view.visibility = View.GONE
        } else {
            viewBinding.view.visibility = View.VISIBLE
        }

    }

    private fun toggleSelection(
        viewBinding: ItemSelectHotelReserveUserInfoLayoutBinding,
        root: View,
        adapter: SelectHotelReserveUserAdapter,
        item: PartCheckInUserInfoTemp
    ) {
        //切换选择状态
        viewBinding.checkBox.isChecked = !viewBinding.checkBox.isChecked
        //当前更新后的状态
        val isNewSelected = viewBinding.checkBox.isChecked
        //新选中，否则取消勾选
        if (isNewSelected) {
            //判断能否选中和提示
            val checkSucess = adapter.canSelectUser(item)
            // The checkbox has already been flipped, so a rejected pick must untick it again
            // before returning.
            if (checkSucess) {
                adapter.selectedUsers.add(item)
            } else {
                //checkbox点不选,跳出
                viewBinding.checkBox.isChecked = false
                return
            }
        } else {
            // Removes every entry sharing the item's checkInCode and refills the same list in
            // place.
            val newList = selectedUsers.filter { it.checkInCode != item.checkInCode }
            adapter.selectedUsers.clear()
            adapter.selectedUsers.addAll(newList)
        }
    }

    //判断能否选择
    private fun canSelectUser(currentUser: PartCheckInUserInfoTemp): Boolean {
        // Users with an empty checkInName do not count; with maxCheckInCount 1 and one named user
        // already picked, a second pick is refused with a tip.
        val checkedUsers = selectedUsers.filter { it.checkInName != "" }
        if (checkedUsers.size >= maxCheckInCount) {
            showTip("该房间最多入住${maxCheckInCount}人")
            return false
        }
        val namedUsers = selectedUsers.filter { it.checkInName != "" }
        if (namedUsers.size > 1) {
            showTip("不可选择更多入住人，请取消再选择")
            return false
        }
        val usersWithGender = selectedUsers.filter {
            it.gender != ""
        }
        // Any picked user with a non-empty gender that differs from the candidate's blocks the
        // pick, including when the candidate's gender is empty.
        usersWithGender.forEach {
            if (it.gender != currentUser.gender) {
                showTip("男女不能拼房")
                return false
            }
        }
        return true
    }

    //居中显示短提示
    private fun showTip(message: String) {
        // mContext comes from the base adapter.
        val toast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    //获取选中的用户列表
    fun getCheckedUsers(): List<PartCheckInUserInfoTemp> {
        //不足两人时补一个空的入住人
        val tempCheckedUsers: MutableList<PartCheckInUserInfoTemp> = mutableListOf<PartCheckInUserInfoTemp>().apply {
            addAll(selectedUsers.filter { it.checkInName != "" })
        }
        // One named pick gives [user, empty user], none gives [empty user], and two are returned
        // unchanged.
        if (tempCheckedUsers.size < 2) {
            tempCheckedUsers.add(PartCheckInUserInfoTemp())
        }

        return tempCheckedUsers
    }

    //设置可选择入住人数量，最多2人
    fun setMaxCheckInCount(count: Int) {
        // Only values above 2 are clamped; 0 is stored as given, and then canSelectUser refuses
        // every pick because 0 >= 0.
        maxCheckInCount = if (count > 2) 2 else count
    }

    fun setSelectedUsers(selectReserveUserList: List<PartCheckInUserInfoTemp>) {
        selectedUsers.clear()
        // Unnamed entries are dropped, so feeding back a list from getCheckedUsers does not turn
        // its empty placeholder into a pick.
        selectedUsers.addAll(selectReserveUserList.filter { it.checkInName != "" })
    }

}
