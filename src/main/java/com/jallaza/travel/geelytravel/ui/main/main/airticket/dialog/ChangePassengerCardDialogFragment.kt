/*
 * Lets the user pick one of a passenger's identity cards in a dialog and returns it together with
 * the passenger code. The card list, passenger code and preselected card type travel in the
 * fragment arguments. initData marks the cards matching the preselected type, and each row tap
 * moves the mark to the cards with the tapped card number. The defaultFlag on the shared card
 * objects is the only selection state that the adapter and the confirm button read. Confirm
 * accepts the marked card only when its fullFlag is set; otherwise it shows a centred toast and
 * keeps the dialog open.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.dialog

import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter as CardTypeHelper
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.bean.AirTicketPassengerCardInfo
import com.jallaza.travel.geelytravel.databinding.DialogChangeCardInfoLayoutBinding
import com.jallaza.travel.geelytravel.databinding.ItemAirTicketPassengerListLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty

/**
 * Describe:修改乘客证件信息
 */
class ChangePassengerCardDialogFragment() : BaseDialogVBFragment<DialogChangeCardInfoLayoutBinding>() {

    /**
     * These lazy delegates read the arguments on first use, which comes after the constructor that
     * fills the arguments has run.
     */
    private val cardInfoList by lazy { arguments?.getSerializable("cardInfoList") as List<AirTicketPassengerCardInfo> }
    private val passengerCode by lazy { arguments?.getString("passengerCode") ?: "" }
    private val selectCardType by lazy { arguments?.getString("selectCardType") }

    // A recreated dialog cannot get its callback back; a confirm then only closes it.
    private var onSelectCardInfo: (AirTicketPassengerCardInfo, String) -> Unit = { _, _ -> }

    constructor(
        cardInfoList: List<AirTicketPassengerCardInfo>,
        passengerCode: String,
        selectCardType: String?,
        onSelectCardInfo: (AirTicketPassengerCardInfo, String) -> Unit
    ) : this() {
        // Kept in the arguments, so a dialog that the system recreates through the no-argument
        // constructor still lists them.
        arguments = Bundle().apply {
            // The list is wrapped in an ArrayList because a Bundle stores Serializable values, and
            // List is not itself declared Serializable.
            putSerializable("cardInfoList", ArrayList(cardInfoList))
            putString("passengerCode", passengerCode)
            putString("selectCardType", selectCardType)
        }
        this.onSelectCardInfo = onSelectCardInfo
    }

    private var selectedCard: AirTicketPassengerCardInfo? = null
    private val cardListAdapter = CardListAdapter()

    override fun initData() {
        // With no preselected type, the defaultFlag values the cards already carry are left
        // unchanged. With a type, every card of that type is marked, so two passports would both
        // get defaultFlag true.
        if (selectCardType.isNotNullOrEmpty()) {
            cardInfoList.forEach {
                it.defaultFlag = false
                if (it.cardType == selectCardType) {
                    it.defaultFlag = true
                }
            }
        }
        cardListAdapter.setNewData(cardInfoList)
    }

    override fun initListener() {
        viewBinding.closeImage.setOnClickListener { dismiss() }
        cardListAdapter.registerItemClickListener { item, position ->
            selectedCard = item
            // Marks every card that shares the tapped card number and clears all the others, then
            // rebinds the whole list so the selection indicator follows.
            cardInfoList.forEach {
                it.defaultFlag = false
                if (it.cardNumber == item.cardNumber) {
                    it.defaultFlag = true
                }
            }
            cardListAdapter.setNewData(cardInfoList)
        }
        viewBinding.confirmButton.setOnClickListener {
            // Nothing happens when no card is marked; when several are marked, the first one in
            // list order is used.
            val selectCard = cardInfoList.filter { it.defaultFlag }
            if (selectCard.isNotNullOrEmpty()) {
                val card = selectCard.first { it.defaultFlag }
                if (!card.fullFlag) {
                    Toast.makeText(
                        requireActivity(), "该证件信息未完善，请补充后选择", Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                } else {
                    // 关闭弹窗
                    dismiss()
                    onSelectCardInfo.invoke(card, passengerCode)
                }
            }
        }
    }

    override fun initView() {
        viewBinding.cardList.adapter = cardListAdapter
    }

    /**
     * 证件列表适配器
     */
    class CardListAdapter :
        BaseVBQuickAdapter<ItemAirTicketPassengerListLayoutBinding, AirTicketPassengerCardInfo>() {
        override fun bindItem(
            viewBinding: ItemAirTicketPassengerListLayoutBinding,
            viewHolder: BaseVBViewHolder<ItemAirTicketPassengerListLayoutBinding>,
            item: AirTicketPassengerCardInfo
        ) {
            // The selected state of secondText shows whether this card is the marked one.
            viewBinding.thirdText.text = CardTypeHelper.getCardTypeName(item.cardType)
            viewBinding.firstText.text = item.cardNumber
            viewBinding.secondText.isSelected = item.defaultFlag
            viewBinding.root.setOnClickListener {
                itemClickListener.invoke(
                    item, viewHolder.adapterPosition
                )
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
