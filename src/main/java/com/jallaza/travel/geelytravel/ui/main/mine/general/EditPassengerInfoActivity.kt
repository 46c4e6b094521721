/*
 * A screen for editing a passenger's name fields and identity cards, then sending them to the view
 * model in one update. initView reads every card type from the intent and asks the view model for
 * user info, and the userInfo observer fills the name fields, the card list, the default type and
 * the two type lists. Adding a card moves its type from filterCardTypeList to
 * alreadyAddCardTypeList, and deleting a card moves it back. Saving validates every card, builds a
 * CardInfoParam, and on success sets CardEditSetting.saveSuccess and finishes. initData must
 * create cardAdapter before initListener attaches its listeners.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.general

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.model.EditPassengerInfoModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.CardEditSetting
import com.jallaza.travel.geelytravel.bean.CardInfo
import com.jallaza.travel.geelytravel.bean.CountryInfoBean
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.UserCardType
import com.jallaza.travel.geelytravel.bean.UserInfo
import com.jallaza.travel.geelytravel.bean.params.CardInfoParam
import com.jallaza.travel.geelytravel.bean.params.UserCardRequestBean
import com.jallaza.travel.geelytravel.bean.params.UserExtendRequestBean
import com.jallaza.travel.geelytravel.common.dialogfragment.CardPickerDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.OptionsPickerDialogFragment
import com.jallaza.travel.geelytravel.common.manager.DialogFactory
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.ui.main.main.adapter.CardInfoAdapter
import com.jallaza.travel.geelytravel.widget.MaskTransformation
import com.jallaza.travel.geelytravel.widget.country.PickCountryActivity
import kotlinx.android.synthetic.main.activity_edit_passenger_info.*

class EditPassengerInfoActivity : BaseVMActivity<EditPassengerInfoModel>(),
    CardPickerDialogFragment.OnCardSelectListener {

    // 所有证件信息
    private lateinit var cardTypeList: MutableList<UserCardType>

    // Set only by initUserInfo; until the load arrives, saveCardInfo sends nothing.
    private var mUserInfo: UserInfo? = null

    // The dictValue of the default card type, taken from a loaded card flagged "1" or from the
    // default picker; deletion may reset it to "", which checkSaveInfoEmpty rejects.
    private var mDefaultCardType: String? = null

    // Types the add button still offers: the full list minus every type already shown, so each
    // type can be added only once.
    private val filterCardTypeList: MutableList<UserCardType> = mutableListOf()

    // 已经展示的证件信息
    private val cardInfoList: MutableList<CardInfo> = mutableListOf()

    // Types currently shown, and the only choices offered by the default picker.
    private val alreadyAddCardTypeList: MutableList<UserCardType> = mutableListOf()

    private lateinit var cardAdapter: CardInfoAdapter

    // Adapter position whose country field was tapped, read back when the country picker returns;
    // -1 until a tap.
    private var selectPosition = -1

    override fun layoutId(): Int {
        return R.layout.activity_edit_passenger_info
    }

    override fun initView() {
        // The starting intent must carry a serializable list under "cardTypeList", because this
        // cast is not nullable.
        cardTypeList = intent.getSerializableExtra("cardTypeList") as MutableList<UserCardType>
        filterCardTypeList.addAll(cardTypeList)
        // The answer arrives through the userInfo observer, which calls initUserInfo.
        mViewModel.loadUserInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 222 is the request code used by onCountryClick; cancelled picks change nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 222) {
            //选择结果
            val country = data?.getSerializableExtra("country") as CountryInfoBean
            // Writes both code and display name into the tapped card, then redraws only that row.
            cardInfoList[selectPosition].apply {
                this.cardCountry = country.countryCode
                this.cardCountryName = country.countryName
            }
            cardAdapter.notifyItemChanged(selectPosition)
        }
    }

    override fun initListener() {
        cardAdapter.setOnDeleteListener {
            //点击某一个item 删除某个证件
            showDiolog(it)
        }
        tv_add_card.setOnClickListener {
            // Empty once every type from the intent has been added.
            if (filterCardTypeList.isNullOrEmpty()) {
                Toast.makeText(this@EditPassengerInfoActivity, "无可添加证件类型", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // This activity is the listener, so a choice lands in onCardSelected.
            val dialogFragment = DialogFactory.createCardPickerWithListener(
                "",
                filterCardTypeList,
                this@EditPassengerInfoActivity
            )
            dialogFragment.show(
                supportFragmentManager,
                OptionsPickerDialogFragment::class.java.simpleName
            )
        }

        btn_save.setOnClickListener {
            saveCardInfo()
        }


        tv_default_card.setOnClickListener {
            // Only added types are offered, so the chosen default always names a type that has a
            // card on screen.
            val dialogFragment = DialogFactory.createCardPicker("", alreadyAddCardTypeList)
            dialogFragment.setOnCardSelectListener(
                object : CardPickerDialogFragment.OnCardSelectListener {
                    override fun onCardSelected(cardType: UserCardType) {
                        mDefaultCardType = cardType.dictValue
                        tv_default_card.text =
                            TravelTextFormatter.getCertificateTypeName(cardType.dictValue)
                    }

                })
            dialogFragment.show(
                supportFragmentManager,
                OptionsPickerDialogFragment::class.java.simpleName
            )
        }

        cardAdapter.setOnNumberChangeListener(object : CardInfoAdapter.OnNumberChangeListener {
            override fun onNumberChange(position: Int, num: String) {
                // Keeps the card model in step with typed text, so saveCardInfo reads current
                // numbers without querying the views.
                cardInfoList[position].identificationNumber = num
            }
        })

        cardAdapter.setOnCountryClickListener(object : CardInfoAdapter.OnCountryClickListener {
            override fun onCountryClick(position: Int) {
                // Remembered so onActivityResult knows which card gets the country.
                selectPosition = position
                startActivityForResult(
                    Intent(
                        this@EditPassengerInfoActivity,
                        PickCountryActivity::class.java
                    ), 222
                )
            }
        })

    }


    override fun initData() {
        et_surname.transformationMethod = MaskTransformation()
        et_given_name.transformationMethod = MaskTransformation()
        //adapter初始化
        cardAdapter = CardInfoAdapter()
        rv_card_info.layoutManager = LinearLayoutManager(this)
        rv_card_info.adapter = cardAdapter
    }

    override fun providerVMClass(): Class<EditPassengerInfoModel> =
        EditPassengerInfoModel::class.java

    override fun startObserve() {
        super.startObserve()
        mViewModel.run {
            userInfo.observe(this@EditPassengerInfoActivity, Observer {
                initUserInfo(it)
            })
            isSaveSuccess.observe(this@EditPassengerInfoActivity, Observer {
                // Set before finish so whoever reads the flag sees that something changed.
                CardEditSetting.saveSuccess = true
                finish()
            })
            // Uses a separate observer class that reads the deleted card from the view model
            // instead of the emitted value.
            isDeleteSuccess.observe(this@EditPassengerInfoActivity, DeleteResultObserver(this, this@EditPassengerInfoActivity))
            errMsg.observe(this@EditPassengerInfoActivity, Observer {
                Toast.makeText(this@EditPassengerInfoActivity, it, Toast.LENGTH_SHORT).show()
            })
        }
    }

    private class DeleteResultObserver(
        private val model: EditPassengerInfoModel,
        private val activity: EditPassengerInfoActivity
    ) : Observer<Boolean> {
        /**
         * The Boolean is ignored; any emission removes model.cardInfo from the screen when it is
         * non-null.
         */
        override fun onChanged(t: Boolean?) {
            model.cardInfo?.run {
                CardEditSetting.saveSuccess = true//只要有删除操作即有保存操作
                activity.deleteCardInfo(this)
            }

        }
    }

    //检查证件的合规性
    private fun checkSaveInfoEmpty(): Boolean {
        // An empty list fails before any per-type rule runs.
        if (cardInfoList.isNullOrEmpty()) {
            Toast.makeText(this, "至少添加一个证件", Toast.LENGTH_SHORT).show()
            return false
        }
        // Types "1", "3", "5", "6", "8" and "10" need only a number; type "2" also needs a
        // non-zero validity and a country; other types pass unchecked. Example: a type "2" card
        // with number and country but periodValidity 0L shows the passport toast and returns
        // false.
        cardInfoList.forEach {
            when (it.cardType) {
                "1", "3" -> {
                    if (it.identificationNumber.isNullOrEmpty()) {
                        Toast.makeText(this, "请填写" + TravelTextFormatter.getCertificateTypeName(it.cardType) + "信息", Toast.LENGTH_SHORT).show()
                        return false
                    }
                }
                "2" -> {
                    if (it.identificationNumber.isNullOrEmpty() || it.periodValidity == 0L || it.cardCountry.isNullOrEmpty()) {
                        Toast.makeText(this, "请填写护照信息", Toast.LENGTH_SHORT).show()
                        return false
                    }
                }
                "5", "6", "8", "10" -> {
                    if (it.identificationNumber.isNullOrEmpty()) {
                        Toast.makeText(this, "请填写" + TravelTextFormatter.getCertificateTypeName(it.cardType) + "信息", Toast.LENGTH_SHORT).show()
                        return false
                    }
                }
            }
        }
        if (cardInfoList.isNotEmpty()) {
            // After a card deletion resets the default to "", saving is blocked until the user
            // picks a new default.
            if (mDefaultCardType.isNullOrEmpty()) {
                Toast.makeText(this, "请选择默认证件", Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return true
    }

    // 更新证件信息
    private fun saveCardInfo() {
        // Stops here if validation fails; the failing check has already shown a toast.
        if (!checkSaveInfoEmpty()) {
            return
        }
        // Does nothing if user info has not loaded yet.
        mUserInfo?.run {
            val cardInfoParam = CardInfoParam()
            val userExtendRequestBean = UserExtendRequestBean()
            userExtendRequestBean.run {
                this.cardName = et_name.text.toString().trim()
                // Surname and given name are trimmed and upper-cased with the default locale; the
                // full name is only trimmed.
                this.cardSurname = et_surname.text.toString().trim().toUpperCase()
                this.cardGivenname = et_given_name.text.toString().trim().toUpperCase()
            }
            cardInfoParam.userExtendRequest = userExtendRequestBean
            val userCardRequestList = mutableListOf<UserCardRequestBean>()
            // One request bean per displayed card, in screen order. Each card's isDefault flag is
            // copied as loaded, and the user's chosen default travels separately in
            // defaultCardType.
            cardInfoList.forEach {
                val userCardRequestBean = UserCardRequestBean()
                userCardRequestBean.apply {
                    this.cardCountry = it.cardCountry
                    this.cardId = it.cardId
                    this.cardType = it.cardType
                    this.identificationNumber = it.identificationNumber
                    this.default = it.isDefault
                    this.periodValidity = it.periodValidity
                }
                userCardRequestList.add(userCardRequestBean)
            }
            cardInfoParam.userCardListRequests = userCardRequestList
            cardInfoParam.defaultCardType = mDefaultCardType
            // The passenger is identified by the logged-in user's code, not by anything in
            // mUserInfo.
            cardInfoParam.passengerCode = LoginSetting.userCode
            mViewModel.updateCardInfo(cardInfoParam)
        }
    }

    private fun showDiolog(cardInfo: CardInfo) {
        // A card with an id exists on the server; a card added on this screen has none yet.
        val cardId = cardInfo.cardId
        val tag = TravelTextFormatter.getCertificateTypeName(cardInfo.cardType)
        MaterialDialog(this).show {
            title(text = "确定要删除" + tag + "信息?")
            positiveButton(text = "确认") {
                // Saved cards are deleted remotely and leave the list only when isDeleteSuccess
                // fires; unsaved cards are removed at once.
                if (StringUtils.isNotEmpty(cardId)) {
                    mViewModel.deleteCardInfo(cardId, cardInfo)
                } else {
                    deleteCardInfo(cardInfo)
                }
                this.dismiss()
            }
            negativeButton(text = "取消") {
                this.dismiss()
            }

        }
    }

    //证件信息刷新
    private fun initUserInfo(userInfo: UserInfo?) {
        // A null emission leaves the screen unchanged.
        userInfo?.run {
            mUserInfo = this
            this.userExtendResponse?.run {
                et_name.setText(this.cardName ?: "")
                et_surname.setText(this.cardSurname ?: "")
                et_given_name.setText(this.cardGivenname ?: "")
            }
            // With no cards, the add hint shows and the default row hides; otherwise the reverse.
            if (this.cards.isNullOrEmpty()) {
                tv_add_card_hint.visibility = View.VISIBLE
                rl_default_card.visibility = View.GONE
            } else {
                tv_add_card_hint.visibility = View.GONE
                rl_default_card.visibility = View.VISIBLE
            }
            // Cards are appended to the list, and that list is what the adapter gets.
            cardInfoList.addAll(this.cards ?: mutableListOf())
            cardAdapter.setNewData(cardInfoList)
            this.cards?.run {
                val list = mutableListOf<CardInfo>()
                this.forEach {
                    // The first card flagged "1" sets the default. Example: cards of type "1"
                    // flagged "0" and type "2" flagged "1" make mDefaultCardType "2".
                    if (it.isDefault == "1") {
                        list.add(it)
                    }
                }
                if (list.isNotEmpty()) {
                    mDefaultCardType = list.first().cardType
                    tv_default_card.text =
                        TravelTextFormatter.getCertificateTypeName(list.first().cardType)
                }

                this.forEach {
                    val cardType = UserCardType(
                        it.cardType,
                        TravelTextFormatter.getCertificateTypeName(it.cardType)
                    )
                    alreadyAddCardTypeList.add(cardType)
                }
                filterCardTypeList.removeAll(alreadyAddCardTypeList)
            }

        }
    }

    private fun deleteCardInfo(cardInfo: CardInfo) {
        // The index is taken before removal so the adapter animates the correct row; a card
        // missing from the list gives -1.
        val indexOf = cardInfoList.indexOf(cardInfo)
        cardInfoList.remove(cardInfo)
        cardAdapter.notifyItemRemoved(indexOf)
        val cardType = UserCardType(
            cardInfo.cardType,
            TravelTextFormatter.getCertificateTypeName(cardInfo.cardType)
        )
        alreadyAddCardTypeList.remove(cardType)
        // Rebuilt from the full list minus the types still shown, so a freed type returns to its
        // original place rather than the end.
        filterCardTypeList.clear()
        filterCardTypeList.addAll(cardTypeList)
        filterCardTypeList.removeAll(alreadyAddCardTypeList)
        // An emptied list restores the hint and hides the default row.
        if (cardInfoList.size == 0) {
            tv_add_card_hint.visibility = View.VISIBLE
            rl_default_card.visibility = View.GONE
        } else {
            // Compares display names, so the label clears only when the deleted card's type name
            // is the one shown as default.
            if (tv_default_card.text.trim().isNotEmpty() && tv_default_card.text.trim() == cardType.dictValueName) {
                //删除默认
                tv_default_card.text = ""
            }
        }

        // A card flagged "1" from the server, or one whose type is the chosen default, clears
        // mDefaultCardType. The save check then demands a new default.
        if (cardInfo.isDefault == "1" || cardInfo.cardType == mDefaultCardType) {
            mDefaultCardType = ""
        }
    }

    override fun onCardSelected(cardType: UserCardType) {
        // A new card holds only its type; number, validity and country are filled in through the
        // adapter's listeners.
        val cardInfo = CardInfo()
        cardInfo.cardType = cardType.dictValue
        // Inserted at itemCount, which places it at the end on the assumption that the adapter
        // count equals the list size.
        cardInfoList.add(cardAdapter.itemCount, cardInfo)
        cardAdapter.notifyItemInserted(cardAdapter.itemCount - 1)
        //可供选择的证件变动
        filterCardTypeList.remove(cardType)
        alreadyAddCardTypeList.add(cardType)
        // Posted so the scroll runs after the list has laid out the new row, so its bottom is up
        // to date.
        rv_card_info.post {
            scroll_view.smoothScrollTo(0, rv_card_info.bottom)
        }
        // Once any card exists, the default row is shown so a default can be chosen before saving.
        rl_default_card.visibility = View.VISIBLE
    }

}
