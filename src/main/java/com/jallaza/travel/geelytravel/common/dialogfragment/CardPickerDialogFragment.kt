/*
 * Shows the given card types as names on a picker wheel and, on confirm, hands the chosen
 * UserCardType to the listener. newInstance stores the default name and the list in the arguments,
 * and initBundle reads them back. The name list built there supplies both the wheel content and
 * the default index, so the wheel position maps straight back into cardList.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.os.Bundle
import com.jallaza.travel.geelytravel.bean.UserCardType
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import java.io.Serializable

/**
 * description：证件类型选择弹窗
 */
class CardPickerDialogFragment : OptionsPickerDialogFragment() {

    private lateinit var cardList: List<UserCardType>
    private lateinit var mCardNameList: List<String>
    private var mDefaultItem: String? = null//默认选中的item

    var mOnCardSelectListener: OnCardSelectListener? = null

    override fun getPickerTitle(): String = "选择证件类型"

    override fun getPickerContent(): List<String> = mCardNameList

    /**
     * Gives -1 when mDefaultItem is null or matches no name.
     */
    override fun getDefaultIndex(): Int = mCardNameList.indexOf(mDefaultItem)

    override fun onSureAction() {
        super.onSureAction()
        mOnCardSelectListener?.apply {
            if (cardList.isNotEmpty()) {
                // The wheel index is valid for cardList because mCardNameList was built from it
                // one-to-one and in the same order.
                onCardSelected(cardList[getWheelView().currentItem])
            }
        }
    }

    fun setOnCardSelectListener(onCardSelectListener: OnCardSelectListener) {
        mOnCardSelectListener = onCardSelectListener
    }


    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        mDefaultItem = bundle.getString("key_card_type")
        cardList = bundle.getSerializable("key_card_list") as List<UserCardType>
        // A null name becomes an empty string rather than being dropped, which keeps one name per
        // card and the indices aligned.
        mCardNameList = cardList.map { it.dictValueName ?:"" }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        fun newInstance(cardType: String?, cardList: List<UserCardType>): CardPickerDialogFragment {
            return CardPickerDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("key_card_type", cardType)
                    // The cast throws ClassCastException if the runtime list type is not
                    // Serializable.
                    putSerializable("key_card_list", cardList as Serializable)
                }
            }
        }

    }


    /**
     * 选择证件监听器
     */
    interface OnCardSelectListener {
        /**
         * 选中证件
         */
        fun onCardSelected(componentType: UserCardType)
    }
}
