/*
 * A base fragment for adding or editing a traveller's identity card, where subclasses supply the
 * views and the card-specific fields. initIntent and initBundle read the mode ("edit_card" or
 * "order_card"), the passenger code, the card type and an optional card, and initView takes the
 * views from the abstract getters. initData then asks the view model for the card and for the list
 * of card types. The observers in startObserve send those results to initUserCard and cardList.
 * After a submit they show a toast and call returnCardParams, which returns the params or
 * broadcasts the change and then closes the activity.
 */
package com.jallaza.travel.geelytravel.ui.certificate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.model.UserCardsModel
import com.jallaza.travel.geelytravel.base.BaseVMFragment
import com.jallaza.travel.geelytravel.bean.CardTypeBean
import com.jallaza.travel.geelytravel.bean.IdBean
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.UserCardInfoBean
import com.jallaza.travel.geelytravel.bean.UserCardType
import com.jallaza.travel.geelytravel.bean.params.CardsParam
import com.jallaza.travel.geelytravel.common.dialogfragment.CardPickerDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.OptionsPickerDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.TimePickerDialogFragment
import com.jallaza.travel.geelytravel.common.manager.DialogFactory
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.widget.CommonItemView
import java.util.Date

/**
 * Acts as the listener for both the card-type picker and the validity-date picker, so the choices
 * come back through onCardSelected and onTimeSelect.
 */
abstract class BaseCertificateFragment : BaseVMFragment<UserCardsModel>(),
    CardPickerDialogFragment.OnCardSelectListener,
    TimePickerDialogFragment.OnPickerTimeListener {

    /**
     * Called from initUserCard when the fetched card has an id or a type; it receives the type
     * that was requested, not the card's own type.
     */
    abstract fun initRequestCardBean(cardType: String, card: UserCardInfoBean)

    companion object {}

    /**
     * Comes from the intent in "order_card" mode and from LoginSetting.userCode otherwise; only
     * initReferUserCard reads it, while onCardSelected uses the activity's mPassengerCode.
     */
    protected lateinit var passengerCode: String

    /**
     * 读取key 判断证件信息来自编辑信息 还是 订单card
     * **/
    protected lateinit var mFromType: String

    /**
     * 回传的证件类型
     * **/
    protected lateinit var mCardType: String

    /**
     * 证件信息
     * **/
    protected var mCardBean: UserCardInfoBean? = null

    /**
     * 有效期
     * **/
    protected var mPeriodDate: Date? = null

    /**
     * Filled by the cardTypeListBean observer and only appended to here; it is the list that the
     * card picker dialog shows.
     */
    protected val cardList: MutableList<UserCardType> = ArrayList()

    /**
     * 证件类型
     * **/
    protected lateinit var mCardTypePicker: CommonItemView

    /**
     * Hidden together with the type picker in edit mode.
     */
    private lateinit var mCardBelowLine: View

    /**
     * 设置有效期
     * **/
    protected lateinit var mPeriodPicker: CommonItemView

    /**
     * 是否默认使用
     * **/
    protected lateinit var mDefaultSwitch: CommonItemView

    /**
     * 提交按钮
     * **/
    protected lateinit var mCommitBtn: TextView

    /**
     * The subclass builds the params; the view model stores them and the flag, which later come
     * back in the idBean observer.
     */
    private fun commitCard() {
        // 向服务器上传
        val params = createCardParams()
        // The second argument of changeUserCard is read back as viewModel.requestFrom: 1 shows the
        // "added" toast and 0 the "changed" toast.
        when (mFromType) {
            "edit_card" -> {
                // In edit mode a card without an id is submitted as a new card (1).
                if (mCardBean?.id != null) {
                    viewModel.changeUserCard(params, 0)
                } else {
                    viewModel.changeUserCard(params, 1)
                }
            }
            "order_card" -> {
                // In order mode a missing card means a new card.
                if (mCardBean == null) {
                    viewModel.changeUserCard(params, 1)
                    return
                }

                // Here an empty id also counts as new: an id of "" gives 1, whereas edit mode
                // checks only for null, so there "" gives 0.
                if (mCardBean!!.id.isNullOrEmpty()) {
                    viewModel.changeUserCard(params, 1)
                } else {
                    viewModel.changeUserCard(params, 0)
                }
            }
        }
    }

    abstract fun createCardParams(): CardsParam

    private fun initCardList() {
        // The result arrives through the cardTypeListBean observer.
        viewModel.queryCardList()
    }

    /**
     * 隐藏证件类型相关view
     * **/
    private fun initPageChanges() {
        // In edit mode the type cannot be changed, so its picker and divider are hidden.
        when (mFromType) {
            "edit_card" -> {
                mCardTypePicker.visibility = View.GONE
                mCardBelowLine.visibility = View.GONE
            }
        }
    }

    private fun initReferUserCard() {
        // Edit mode always queries, while order mode queries only when the activity's init flag is
        // set. The loading dialog is dismissed by the userCardInfoBean or errMsg observer.
        if (mFromType == "edit_card" || (mFromType == "order_card" && mFirstInit)) {
            RequestUtils.showDialog(activity, "")
            viewModel.queryUserCard(passengerCode, 1, mCardType)
        }
    }

    /**
     * Needs initIntent and initView to have run first, because mFromType, mCardType and the views
     * are lateinit.
     */
    override fun initData() {
        initPageChanges()
        initReferUserCard()
        initCardList()

        mCardTypePicker.setDropDownText(TravelTextFormatter.getCertificateTypeName(mCardType))

        // A card passed in the bundle is shown at once; a later query result may replace it
        // through initUserCard.
        mCardBean?.let {
            showUserCardInfo(it)
        }
    }

    abstract fun showUserCardInfo(card: UserCardInfoBean)

    override fun initListener() {
        super.initListener()
        mCardTypePicker.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val cardTypeName = TravelTextFormatter.getCertificateTypeName(mCardType)
                // The dialog gets cardList as it is now, so it is empty if the type-list request
                // has not returned yet.
                val dialogFragment =
                    DialogFactory.createCardPickerWithListener(
                        cardTypeName,
                        cardList,
                        this@BaseCertificateFragment
                    )
                dialogFragment.show(
                    childFragmentManager,
                    OptionsPickerDialogFragment::class.java.simpleName
                )
            }
        })

        mPeriodPicker.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The current mPeriodDate, which may be null, is passed as the starting date; the
                // picked date comes back in onTimeSelect.
                val dialogFragment = DialogFactory.createTimePickerWithListener(
                    "证件有效期",
                    true,
                    mPeriodDate,
                    false,
                    this@BaseCertificateFragment
                )
                dialogFragment.show(
                    childFragmentManager,
                    TimePickerDialogFragment::class.java.simpleName
                )
            }
        })

        mCommitBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // checkCommit is open, so subclasses can add their own field checks before the
                // submit.
                if (checkCommit()) {
                    commitCard()
                }
            }
        })
    }

    override fun initView() {
        // Resolves every lateinit view from the subclass getters; a listener or initData call
        // before this would throw.
        mCardTypePicker = getCardTypePicker()
        mCardBelowLine = getCardTypeBelowLine()
        mPeriodPicker = getPeriodPicker()
        mDefaultSwitch = getIsDefaultSwitch()
        mCommitBtn = getCommitBtn()
    }

    abstract fun getCardTypeBelowLine(): View

    abstract fun getCardTypePicker(): CommonItemView

    abstract fun getPeriodPicker(): CommonItemView

    abstract fun getIsDefaultSwitch(): CommonItemView

    abstract fun getCommitBtn(): TextView

    override fun providerVMClass() = UserCardsModel::class.java

    override fun startObserve() {
        super.startObserve()
        viewModel.userCardInfoBean.observe(this, Observer<UserCardInfoBean> {
            RequestUtils.dismissDialog(activity)
            // The view model must have set cardType before it posts a card, or this assertion
            // throws.
            val cardType = viewModel.cardType!!
            initUserCard(cardType, it)
        })
        viewModel.idBean.observe(this, Observer<IdBean> {
            // requestFrom repeats the flag given to changeUserCard; any other value shows no toast
            // but still finishes.
            when (viewModel.requestFrom) {
                1 -> {
                    Toast.makeText(activity!!, "添加证件成功", Toast.LENGTH_SHORT).show()
                }
                0 -> {
                    Toast.makeText(activity!!, "修改证件成功", Toast.LENGTH_SHORT).show()
                }
            }

            // Asserts that the view model kept the submitted params.
            changeUserCardSuccess(viewModel.cardParams!!)
        })
        viewModel.cardTypeListBean.observe(this, object : Observer<List<CardTypeBean>> {
            override fun onChanged(t: List<CardTypeBean>) {
                t.forEach {
                    // Only types with dictFlag equal to 1 are offered in the picker.
                    if (it.dictFlag == 1) {
                        val type = UserCardType(it.dictValue, it.dictValueName)
                        cardList.add(type)
                    }
                }
            }
        })

        // 错误消息
        viewModel.errMsg.observe(this, object : Observer<String> {
            override fun onChanged(t: String) {
                // Any failed request ends up here, so the loading dialog is closed in this place
                // as well.
                RequestUtils.dismissDialog(activity)
                Toast.makeText(activity!!, t, Toast.LENGTH_SHORT).show()
            }
        })
    }

    open fun checkCommit(): Boolean {

        // Edit mode hides the type picker, so there is nothing to check there.
        return if (mFromType == "edit_card") {
            true
        } else {
            // In every other mode the chosen type's text must not be empty.
            if (mCardTypePicker.getDropDownText().isEmpty()) {
                Toast.makeText(
                    activity!!,
                    "请选择证件类型",
                    Toast.LENGTH_SHORT
                ).show()
                false
            } else {
                true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps a loading dialog from staying open after the fragment is gone.
        RequestUtils.dismissDialog(activity)
    }

    /**
     * There are three cases. With a non-empty id the card is stored and treated as an edit. With
     * an empty id but a type it is shown as an add and not stored. With both empty,
     * baseTypeToCreateNewCard starts a blank card of the requested type.
     */
    private fun initUserCard(cardType: String, cardBean: UserCardInfoBean) {
        mCardType = cardType
        if (!cardBean.id.isNullOrEmpty() || !cardBean.cardType.isNullOrEmpty()) {
            // 编辑证件
            if (cardBean.id.isNullOrEmpty()) {
                // 新增证件  证件类型
                (activity as CertificateInfoActivity).changeTitle(getString(R.string.title_add_certificate_info))
                initRequestCardBean(cardType, cardBean)
            } else {
                this.mCardBean = cardBean
                // For an existing card, the card's own type replaces the requested one.
                mCardType = cardBean.cardType
                (activity as CertificateInfoActivity).changeTitle(getString(R.string.title_change_certificate_info))
                initRequestCardBean(cardType, cardBean)
            }

        } else {
            // 新增证件
            (activity as CertificateInfoActivity).changeTitle(getString(R.string.title_add_certificate_info))
            baseTypeToCreateNewCard(cardType)
        }
    }

    abstract fun baseTypeToCreateNewCard(cardType: String)

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // The mode extra is required, and the non-null assertion throws if it is absent.
        mFromType = intent.getStringExtra("key_card_action_from")!!
        passengerCode = if (mFromType == "order_card") {
            intent.getStringExtra("passengerCode")!!
        } else {
            LoginSetting.userCode
        }
        // Expects the host activity to be CertificateInfoActivity, and the cast fails otherwise.
        mCardType = (activity as CertificateInfoActivity).getCardType()
        mFirstInit = (activity as CertificateInfoActivity).getInitFlag()
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // May be null when no card was passed in.
        mCardBean = bundle.getSerializable("key_card_bean") as UserCardInfoBean?
    }

    /**
     * Set in initIntent from the activity and read by initReferUserCard.
     */
    protected var mFirstInit = false

    /**
     * In order mode the params, with cardType set to the current mCardType, go back to the caller
     * with result code 32. In edit mode a card-change broadcast is sent instead, and both modes
     * close the activity.
     */
    private fun returnCardParams(param: CardsParam) {
        when (mFromType) {
            "order_card" -> {
                val intent = Intent()
                param.cardType = mCardType
                intent.putExtra("key_card_params", param)
                activity?.setResult(32, intent)
            }
            "edit_card" -> OrderBroadcastManager.sendUserCardChange()
        }

        activity?.finish()
    }

    /**
     * 选中证件类型
     * **/
    override fun onCardSelected(cardType: UserCardType) {
        // A null value or the type already shown is ignored. Otherwise the card of the new type is
        // fetched, and initUserCard then updates mCardType.
        cardType.dictValue?.let {
            if (it != mCardType) {
                RequestUtils.showDialog(activity, "")
                viewModel.queryUserCard(
                    (activity as CertificateInfoActivity).mPassengerCode,
                    0,
                    it
                )
            }
        }
    }

    /**
     * 选中时间
     * **/
    override fun onTimeSelect(date: Date) {
        // Kept so the date picker opens on this date next time.
        mPeriodDate = date
        // Shown as year/month/day separated by slashes, for example a four-digit year, then a
        // two-digit month and day.
        mPeriodPicker.setDropDownText(
            DateUtils2.formatMillisWithPattern(
                date.time,
                "yyyy/MM/dd"
            )
        )
    }

    /**
     * Called from the idBean observer after a successful submit.
     */
    fun changeUserCardSuccess(params: CardsParam) {
        returnCardParams(params)
    }
}
