/*
 * Collects a new outside traveller's details for proxy booking: names, company, identity cards,
 * birthday, sex, phone and a default card. It sends them to AddProxyUserInfoViewModel, and on
 * success opens AddProxyOutsidersUserStatusActivity with the created user. Card rows live in
 * cardInfoList, which the adapter displays. The card types move between availableCardTypes and
 * selectedCardTypes as rows are added and removed, so a type can be added at most once.
 * initListeners uses cardAdapter, which only initParams creates, so initParams must run first.
 * Country picks come back through onActivityResult to the row recorded in selectedCardIndex.
 */
package com.jallaza.travel.geelytravel.ui.main.main.proxy

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMReceiverActivity
import com.jallaza.travel.geelytravel.bean.AddOutsidersUserBean
import com.jallaza.travel.geelytravel.bean.CardInfo
import com.jallaza.travel.geelytravel.bean.CardTypeBean
import com.jallaza.travel.geelytravel.bean.CompanyInfoBean
import com.jallaza.travel.geelytravel.bean.CountryInfoBean
import com.jallaza.travel.geelytravel.bean.OutBookBusiness
import com.jallaza.travel.geelytravel.bean.SelectOutsidersUserEntity
import com.jallaza.travel.geelytravel.bean.UserCardType
import com.jallaza.travel.geelytravel.bean.params.AddProxyOutsidersUserParam
import com.jallaza.travel.geelytravel.bean.params.UserCardListParam
import com.jallaza.travel.geelytravel.common.dialogfragment.CardPickerDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.OptionsPickerDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.SexPickerDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.TimePickerDialogFragment
import com.jallaza.travel.geelytravel.databinding.ActivityAddProxyUserInfoBinding
import com.jallaza.travel.geelytravel.extend.isNullOrEmptyList as isEmptyList
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyList
import com.jallaza.travel.geelytravel.ui.main.main.adapter.CardInfoAdapter
import com.jallaza.travel.geelytravel.ui.main.main.proxy.viewmodel.AddProxyUserInfoViewModel
import com.jallaza.travel.geelytravel.ui.order.create.ChooseCompanyDialog
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.IdCardUtils
import com.jallaza.travel.geelytravel.widget.country.PickCountryActivity
import com.google.gson.Gson
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter as CardTypeHelper
import com.jallaza.travel.geelytravel.common.manager.DialogFactory as DialogHelper
import org.jetbrains.anko.internals.AnkoInternals
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AddProxyOutsidersUserInfoActivity :
    BaseVBVMReceiverActivity<ActivityAddProxyUserInfoBinding, AddProxyUserInfoViewModel>(),
    CardPickerDialogFragment.OnCardSelectListener {

    /**
     * Handed to the adapter in initParams. Every add, remove or edit below is followed by the
     * matching notify call on cardAdapter, using positions taken from this list.
     */
    private val cardInfoList = ArrayList<CardInfo>()
    private lateinit var cardAdapter: CardInfoAdapter
    /**
     * Card types whose dictionary flag is 1, in the order the view model delivered them.
     */
    private val allCardTypes = ArrayList<UserCardType>()
    /**
     * Types not yet used by any card row; removeCard rebuilds it as allCardTypes minus
     * selectedCardTypes.
     */
    private val availableCardTypes = ArrayList<UserCardType>()
    /**
     * Types that currently have a card row; onDefaultCardClicked offers only these as the default
     * card.
     */
    private val selectedCardTypes = ArrayList<UserCardType>()
    /**
     * Row whose country pick is pending; it is set just before PickCountryActivity starts and read
     * back in onActivityResult. It stays -1 until the first pick.
     */
    private var selectedCardIndex = -1

    override fun getViewModelClass(): Class<AddProxyUserInfoViewModel> {
        return AddProxyUserInfoViewModel::class.java
    }

    override fun initData() {
        // Each emission appends to allCardTypes and then to availableCardTypes without clearing
        // either list first.
        getViewModel().cardTypes.observe(this) { cardTypes: List<CardTypeBean> ->
            for (bean in cardTypes) {
                // A null flag is skipped explicitly before the comparison with 1.
                if (bean.dictFlag != null && bean.dictFlag == 1) {
                    val cardType = UserCardType(bean.dictValue, bean.dictValueName)
                    allCardTypes.add(cardType)
                }
            }
            availableCardTypes.addAll(allCardTypes)
        }
        // With no companies nothing happens and item3 keeps no key, so checkInput later stops on
        // the company check. One company is filled in as fixed, with the arrow hidden. Two or more
        // show the arrow and open a chooser when item3 is tapped.
        getViewModel().outBookBusinesses.observe(this) { userList: List<OutBookBusiness> ->
            if (!isNotEmptyList(userList)) return@observe
            if (userList.size == 1) {
                viewBinding.item3.hideGoIcon()
                // The company code goes into the key that checkInput tests and onSubmitClicked
                // sends as businessCode; the name is only displayed.
                viewBinding.item3.key = userList[0].companyCode
                viewBinding.item3.setItemValue(userList[0].companyName)
            } else {
                viewBinding.item3.showGoIcon()
                val companyInfoList = mutableListOf<CompanyInfoBean>()
                for (bean in userList) {
                    companyInfoList.add(
                        CompanyInfoBean(
                            bean.companyCode,
                            bean.companyName,
                            ""
                        )
                    )
                }
                // The dialog is built once per emission and reused on every tap of item3.
                val dialog = ChooseCompanyDialog.newInstance(companyInfoList)
                // A choice overwrites both key and shown name, so picking again replaces the
                // earlier company.
                dialog.setOnCompanyChoose { data ->
                    viewBinding.item3.key = data.optionalBusinessCode
                    viewBinding.item3.setItemValue(data.optionalBusinessName)
                }
                viewBinding.item3.setOnClickListener {
                    dialog.show(supportFragmentManager, ChooseCompanyDialog::class.java.simpleName)
                }
            }
        }
        // Runs once the view model reports the user was created, and turns the reply into the
        // entity the status screen expects.
        getViewModel().addOutUserResult.observe(this) { bean: AddOutsidersUserBean ->
            val data = SelectOutsidersUserEntity()
            data.userName = bean.userName
            data.userCode = bean.userCode
            data.businessName = bean.businessName
            data.businessCode = bean.businessCode
            // Only the insensitive phone number from the reply is carried forward.
            data.phoneNumber = bean.insensitivePhoneNumber
            data.userType = bean.userType
            // The form asks for no department (item4 is the phone); the scene picked next gives one.
            data.departmentName = ""
            // The entity travels under the "userInfo" extra key.
            val params = arrayOf<Pair<String, Any?>>("userInfo" to data)
            Gson().toJson(params)
            AnkoInternals.internalStartActivity(this, AddProxyOutsidersUserStatusActivity::class.java, params)
            // Closing this form means going back from the status screen does not return to a
            // submitted form.
            finish()
        }
    }

    override fun initViews() {
        // Both queries fill LiveData observed in initData: card types for the pickers, companies
        // for item3.
        getViewModel().queryCardList()
        getViewModel().queryOutBookBusiness()
    }

    override fun initListeners() {
        cardAdapter.setOnDeleteListener { bean: CardInfo ->
            showDialog(bean)
        }
        // label1 adds a card row. When every type is already used, a centred toast says there is
        // nothing to add and no picker opens.
        viewBinding.label1.setOnClickListener(View.OnClickListener { view: View? ->
            if (isEmptyList(availableCardTypes)) {
                val toast = Toast.makeText(this, "无可添加证件类型", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                return@OnClickListener
            }
            // This activity is the listener, so a pick arrives in onCardSelected below.
            val allCardTypeDialog = DialogHelper.createCardPickerWithListener("", availableCardTypes, this)
            allCardTypeDialog.show(
                supportFragmentManager, OptionsPickerDialogFragment::class.java.simpleName
            )
        })
        cardAdapter.setOnNumberChangeListener(object : CardInfoAdapter.CardNumberListener {
            // The typed number is stored on every change. Only for types "1" and "10" does it also
            // drive birthday and sex.
            override fun onNumberChanged(position: Int, num: String) {
                cardInfoList[position].identificationNumber = num
                if (cardInfoList[position].cardType == "1" || cardInfoList[position].cardType == "10") {
                    // Only lengths 15 and 18 are parsed. Any other length, or a number that fails
                    // validation, clears birthday and sex so stale values from an earlier number
                    // are not submitted.
                    if (num.length == 15 || num.length == 18) {
                        val validateId = IdCardUtils.validateIdCard(num.uppercase(Locale.ROOT))
                        // Success is detected by comparing against the exact message string that
                        // validateIdCard returns.
                        if (validateId == "该身份证有效！") {
                            val idMap = IdCardUtils.parseIdCard(num)
                            val birth =
                                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(idMap["birthday"])
                            // Example: a parsed birthday of 1990-05-01 becomes its epoch
                            // milliseconds in the device time zone as the key, with "1990-05-01"
                            // shown. This is the same shape DatePickHandler produces.
                            viewBinding.item1.key = birth.getTime().toString()
                            viewBinding.item1.setItemValue(idMap["birthday"])
                            // "男" maps to key "1"; every other parsed value maps to "2".
                            viewBinding.item2.key = if (idMap["sex"] == "男") "1" else "2"
                            viewBinding.item2.setItemValue(idMap["sex"])
                        } else {
                            viewBinding.item1.key = ""
                            viewBinding.item1.setItemValue("")
                            viewBinding.item2.key = ""
                            viewBinding.item2.setItemValue("")
                        }
                    } else {
                        viewBinding.item1.key = ""
                        viewBinding.item1.setItemValue("")
                        viewBinding.item2.key = ""
                        viewBinding.item2.setItemValue("")
                    }
                }
            }
        })
        cardAdapter.setOnCountryClickListener(object : CardInfoAdapter.CardCountryListener {
            override fun onCountryPickRequested(position: Int) {
                selectedCardIndex = position
                // For type "8" the picker is asked to leave China out.
                val isIgnoreChina = cardInfoList[position].cardType == "8"
                val params = arrayOf<Pair<String, Any?>>("isIgnoreChina" to isIgnoreChina)
                Gson().toJson(params)
                // Request code 222 is the one onActivityResult checks for.
                AnkoInternals.internalStartActivityForResult(
                    this@AddProxyOutsidersUserInfoActivity,
                    PickCountryActivity::class.java,
                    222,
                    params
                )
            }
        })
        viewBinding.item2.setOnClickListener(View.OnClickListener { view: View -> this.onSexClicked(view) })
        viewBinding.item1.setOnClickListener(View.OnClickListener { view: View -> this.onBirthdayClicked(view) })
        viewBinding.label4.setOnClickListener(View.OnClickListener { view: View -> this.onDefaultCardClicked(view) })
        // Tapping the title text submits the form.
        viewBinding.titleText.setOnClickListener(View.OnClickListener { view: View -> this.onSubmitClicked(view) })
    }

    /**
     * Validation comes first, so the code below can assume at least one card, a company and a
     * non-empty label4 tag.
     */
    private fun onSubmitClicked(view: View) {
        if (!checkInput()) {
            return
        }
        val userCards = mutableListOf<UserCardListParam>()
        for (card in cardInfoList) {
            val usercard = UserCardListParam()
            usercard.cardCountry = card.cardCountry.orEmpty()
            usercard.cardCountryName = card.cardCountryName.orEmpty()
            usercard.oldCountryCode = card.oldCountryCode.orEmpty()
            usercard.oldCountryName = card.oldCountryName.orEmpty()
            usercard.cardType = card.cardType.orEmpty()
            usercard.identificationNumber = card.identificationNumber.orEmpty()
            usercard.isDefault = card.isDefault.orEmpty()
            // The card whose type matches the chosen default type is marked "1"; the others keep
            // their own isDefault value, with null sent as empty.
            if (card.cardType == viewBinding.label4.tag.toString()) {
                usercard.isDefault = "1"
            }
            // The validity is sent as the decimal text of the long, so an unset 0 goes as "0".
            usercard.periodValidity = card.periodValidity.toString()
            userCards.add(usercard)
        }
        val param = AddProxyOutsidersUserParam()
        // input2 is the name checked for types "1" and "10"; input1 and input3 are the given name
        // and surname checked for other types.
        param.userName = viewBinding.input2.text.toString()
        param.cardGivenname = viewBinding.input1.text.toString()
        param.cardSurname = viewBinding.input3.text.toString()
        // The phone comes from item4's key, not its displayed text.
        param.phone = viewBinding.item4.key
        // Birthday is the epoch-millisecond string set by ID parsing or the date picker.
        param.birthday = viewBinding.item1.key
        param.sex = viewBinding.item2.key
        param.businessCode = viewBinding.item3.key
        param.userCardListRequests = userCards
        getViewModel().addOutUserPerson(param)
    }

    /**
     * 检查输入
     */
    private fun checkInput(): Boolean {
        if (viewBinding.item3.key.isNullOrEmpty()) {
            Toast.makeText(this, "请选择公司", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
            return false
        }
        if (isEmptyList(cardInfoList)) {
            Toast.makeText(this, "至少添加一个证件", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
            return false
        }
        for (card in cardInfoList) {
            // Types "1" and "10" need only the name in input2 and a number. Every other type needs
            // the English surname and given name, a number, and further type-specific fields
            // below.
            if (card.cardType == "1" || card.cardType == "10") {
                if (TextUtils.isEmpty(viewBinding.input2.text)) {
                    Toast.makeText(this, "请填写中文姓名", Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                    }.show()
                    return false
                }
                if (card.identificationNumber.isNullOrEmpty()) {
                    Toast.makeText(
                        this,
                        "请填写${CardTypeHelper.getCardTypeName(card.cardType)}证件号码",
                        Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                    }.show()
                    return false
                }
            } else {
                if (viewBinding.input3.text.isNullOrEmpty()) {
                    Toast.makeText(this, "请填写英文姓", Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                    }.show()
                    return false
                }
                if (viewBinding.input1.text.isNullOrEmpty()) {
                    Toast.makeText(this, "请填写英文名", Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                    }.show()
                    return false
                }
                if (card.identificationNumber.isNullOrEmpty()) {
                    Toast.makeText(
                        this,
                        "请填写${CardTypeHelper.getCardTypeName(card.cardType)}证件证件号码",
                        Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                    }.show()
                    return false
                }
                // Types "5" and "6" may be submitted without a validity; for any other type a
                // value of 0 counts as unset.
                val needValidity = card.cardType != "5" && card.cardType != "6"
                if (card.periodValidity == 0L && needValidity) {
                    Toast.makeText(
                        this,
                        "请填写${CardTypeHelper.getCardTypeName(card.cardType)}证件有效期",
                        Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                    }.show()
                    return false
                }

                // Type "2" also needs an issuing country, filled through the country picker.
                if (card.cardType == "2") {
                    if (card.cardCountry.isNullOrEmpty()) {
                        Toast.makeText(
                            this,
                            "请填写${CardTypeHelper.getCardTypeName(card.cardType)}证件签发国",
                            Toast.LENGTH_SHORT
                        ).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                        return false
                    }
                }
                // Type "8" needs the former nationality, stored in oldCountryCode by
                // onActivityResult.
                if (card.cardType == "8") {
                    if (card.oldCountryCode.isNullOrEmpty()) {
                        Toast.makeText(
                            this,
                            "请填写${CardTypeHelper.getCardTypeName(card.cardType)}证件原国籍",
                            Toast.LENGTH_SHORT
                        ).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                        return false
                    }
                }
                // For types "2" and "8" sex must be chosen by hand, since ID parsing never fills
                // it for them.
                if (card.cardType == "2" || card.cardType == "8") {
                    if (viewBinding.item2.key.isNullOrEmpty()) {
                        Toast.makeText(this, "请选择性别信息", Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                        return false
                    }
                }
            }
        }
        // Birthday and phone are checked after the cards, so a card problem is reported before
        // either of them.
        if (viewBinding.item1.key.isNullOrEmpty()) {
            Toast.makeText(this, "请完善生日信息", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
            return false
        }
        if (viewBinding.item4.key.isNullOrEmpty()) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
            return false
        }
        // A null or empty tag counts as no default card chosen.
        if (viewBinding.label4.tag == null || viewBinding.label4.tag.toString().isEmpty()) {
            Toast.makeText(this, "请选择默认证件", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
            return false
        }

        return true
    }

    /**
     * 确认操作
     */
    private fun showDialog(card: CardInfo) {
        // The card is removed only if the user confirms the warning.
        showWarnDialog(
            "确定要删除${CardTypeHelper.getCardTypeName(card.cardType)}信息?"
        ) {
            removeCard(card)
        }
    }

    /**
     * 移除卡片
     */
    private fun removeCard(card: CardInfo) {
        // The index is taken before removal, because notifyItemRemoved needs the old position.
        val position = cardInfoList.indexOf(card)
        cardInfoList.remove(card)
        cardAdapter.notifyItemRemoved(position)
        // A fresh UserCardType is built from the row's type code and name. The removal only
        // succeeds if UserCardType equality matches this rebuilt value against the stored one.
        val removedCardType = UserCardType(card.cardType, CardTypeHelper.getCardTypeName(card.cardType))
        selectedCardTypes.remove(removedCardType)
        // Rebuilding from allCardTypes keeps the picker in dictionary order rather than appending
        // the freed type at the end.
        availableCardTypes.clear()
        availableCardTypes.addAll(allCardTypes)
        availableCardTypes.removeAll(selectedCardTypes)
        // With no rows left, the card area is hidden and the default-card label shows its prompt.
        if (isEmptyList(cardInfoList)) {
            viewBinding.label4.text = "请选择默认证件"
            viewBinding.container.visibility = View.GONE
        }
        // If the removed card was the default, the tag is cleared to "". checkInput treats that as
        // no default, so the user must pick again.
        if (card.isDefault == "1" || card.cardType == viewBinding.label4.tag?.toString()) {
            viewBinding.label4.tag = ""
            viewBinding.label4.text = "请选择默认证件"
        }
    }

    override fun onCardSelected(cardType: UserCardType) {
        // The new row starts with only its type set; number, validity and countries are filled in
        // through the adapter.
        val cardInfo = CardInfo()
        cardInfo.cardType = cardType.dictValue
        // Inserting at the adapter's item count puts the row at the end, matching the notify
        // position of size - 1.
        cardInfoList.add(cardAdapter.itemCount, cardInfo)
        cardAdapter.notifyItemInserted(cardInfoList.size - 1)
        // Moving the type to selectedCardTypes stops it being added twice and makes it available
        // as a default choice.
        availableCardTypes.remove(cardType)
        selectedCardTypes.add(cardType)
        // The scroll is posted so it runs after the new row has been laid out and the list's
        // bottom has grown.
        viewBinding.recyclerView.post {
            scrollToBottom()
        }
        viewBinding.container.visibility = View.VISIBLE
    }

    /**
     * 滚动到证件列表底部
     */
    private fun scrollToBottom() {
        // Scrolls the outer scroll view, not the RecyclerView, so the newly added row comes into
        // view.
        viewBinding.scrollView.smoothScrollTo(0, viewBinding.recyclerView.bottom)
    }

    override fun initParams() {
        // This must run before initListeners, which registers callbacks on cardAdapter.
        cardAdapter = CardInfoAdapter()
        viewBinding.recyclerView.adapter = cardAdapter
        cardAdapter.setNewData(cardInfoList)
    }

    /**
     * 选择数据
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed country pick for request 222 is applied.
        if (resultCode == Activity.RESULT_OK && requestCode == 222) {
            val country = data?.getSerializableExtra("country") as CountryInfoBean
            val cardType = cardInfoList[selectedCardIndex].cardType
            // Type "2" stores the pick as the issuing country, type "8" as the former nationality;
            // other types store nothing but are still refreshed.
            if (cardType == "2") {
                cardInfoList[selectedCardIndex].cardCountry = country.countryCode
                cardInfoList[selectedCardIndex].cardCountryName = country.countryName
            } else if (cardType == "8") {
                cardInfoList[selectedCardIndex].oldCountryCode = country.countryCode
                cardInfoList[selectedCardIndex].oldCountryName = country.countryName
            }
            cardAdapter.notifyItemChanged(selectedCardIndex)
        }
    }

    private fun onSexClicked(view: View) {
        // The pick arrives in SexPickHandler, which fills item2 the same way ID parsing does.
        val dialog = DialogHelper.createSexPicker(SexPickHandler())
        dialog.show(
            supportFragmentManager, SexPickerDialogFragment::class.java.simpleName
        )
    }

    private fun onBirthdayClicked(view: View) {
        // The picker is titled as the birthday; its result arrives in DatePickHandler.
        val dialog = DialogHelper.createTimePicker(
            "生日信息",
            false, null, false
        )
        dialog.setOnSelectTimeListener(DatePickHandler())
        dialog.show(supportFragmentManager, TimePickerDialogFragment::class.java.simpleName)
    }

    private fun onDefaultCardClicked(view: View) {
        // Only types that already have a row are offered, so the default is always one of the
        // added cards.
        val dialog = DialogHelper.createCardPicker("", selectedCardTypes)
        dialog.setOnCardSelectListener(CardPickHandler())
        dialog.show(supportFragmentManager, OptionsPickerDialogFragment::class.java.simpleName)
    }

    private inner class SexPickHandler : SexPickerDialogFragment.OnPickListener {
        override fun onSexPicked(sexDesc: String, sexType: String) {
            // sexType becomes the key sent as sex; sexDesc is only shown.
            viewBinding.item2.key = sexType
            viewBinding.item2.setItemValue(sexDesc)
        }
    }

    private inner class CardPickHandler : CardPickerDialogFragment.OnCardSelectListener {
        override fun onCardSelected(cardType: UserCardType) {
            viewBinding.label4.text = CardTypeHelper.getCardTypeName(cardType.dictValue)
            // The tag holds the type code that onSubmitClicked compares with each card's cardType
            // to mark the default.
            viewBinding.label4.tag = cardType.dictValue
        }
    }

    private inner class DatePickHandler : TimePickerDialogFragment.OnPickerTimeListener {
        override fun onTimeSelect(date: Date) {
            // The key is epoch milliseconds as text and the shown value is yyyy-MM-dd, the same
            // pair that ID parsing writes.
            viewBinding.item1.key = date.getTime().toString()
            viewBinding.item1.setItemValue(
                DateUtils.formatDate(
                    date.getTime(),
                    "yyyy-MM-dd"
                )
            )
        }
    }

    companion object
}
