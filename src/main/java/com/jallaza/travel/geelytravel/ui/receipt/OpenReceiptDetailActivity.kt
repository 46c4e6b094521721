/*
 * Collects the invoice title and contact details for an order and submits them as either a new or
 * an exchange receipt request. The title name and taxpayer code can be typed (with suggestions
 * from a search), picked from a popup of saved titles, or prefilled from an intent extra. Optional
 * details such as address and bank live in inputInfo.inputMap, which another screen edits and
 * returns through onActivityResult. Each input change re-runs isFormValid to enable the submit
 * button, and the searchEnabled flag stops programmatic fills of the name field from starting a
 * search. Confirming builds an OpenReceiptParam that openReceiptType routes to the view model, and
 * the resultMessage observer then shows a toast and opens the status screen.
 */
package com.jallaza.travel.geelytravel.ui.receipt

import com.jallaza.travel.geelytravel.adapter.ReceiptInfoAdapter
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ReceiptTitleDetailViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.databinding.ActivityOpenReceiptDetailBinding
import com.jallaza.travel.geelytravel.ui.receipt.bean.BusinessReceiptInfoBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.DefaultReceiptTitleInfo
import com.jallaza.travel.geelytravel.ui.receipt.dialog.ConfirmReceiptDialog
import com.jallaza.travel.geelytravel.ui.receipt.entity.InputInfo
import com.jallaza.travel.geelytravel.ui.receipt.params.CheckReceiptParam
import com.jallaza.travel.geelytravel.ui.receipt.params.OpenReceiptParam
import com.jallaza.travel.geelytravel.extend.DensityUtils
import com.jallaza.travel.geelytravel.utils.MoneyUtils
import com.jallaza.travel.geelytravel.widget.ChildClickListener
import com.jallaza.travel.geelytravel.widget.SelectType
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals
import com.jallaza.travel.geelytravel.popup.SelectCompanyPopupWindow
import watcher.CallbackTextWatcher

class OpenReceiptDetailActivity :
    BaseVBVMActivity<ActivityOpenReceiptDetailBinding, ReceiptTitleDetailViewModel>(),
    View.OnClickListener {
    /**
     * Suggestion list shown under clearEditText2; clicking an item fetches that entry's name and
     * tax code by its code.
     */
    private lateinit var mAdapter: ReceiptInfoAdapter
    /**
     * Read from the intent on first use. It supplies the amount, order numbers, resourceType and
     * billingHistoryId for submission, and the cast requires the extra to hold a
     * CheckReceiptParam.
     */
    private val checkReceiptParam: CheckReceiptParam by lazy {
        getSerializableExtra2(
            "ReceiptDetailInfo"
        ) as CheckReceiptParam
    }
    /**
     * Nullable; when absent, initData only fills in the order amount.
     */
    private val defaultReceiptTitleInfo: DefaultReceiptTitleInfo? by lazy {
        getSerializableExtra2("defaultReceiptTitleInfo") as DefaultReceiptTitleInfo?
    }
    /**
     * Decides in confirmReceipt whether the commit or the change call is made; any other value
     * only shows a toast.
     */
    private val openReceiptType: String by lazy {
        getStringExtra("openReceiptDetailType")
    }

    // Set to false while the title is filled in programmatically, so no search is triggered
    private var searchEnabled = true

    override fun getViewModelClass(): Class<ReceiptTitleDetailViewModel> {
        return ReceiptTitleDetailViewModel::class.java
    }

    /**
     * Title name, phone (clearEditText3) and email (clearEditText4) are always required. The
     * taxpayer code (clearEditText1) is required only when LEFT, title type "1", is selected.
     */
    private fun isFormValid(): Boolean {
        return when {
            (TextUtils.isEmpty(viewBinding.clearEditText2.text)) -> false
            (TextUtils.isEmpty(viewBinding.clearEditText1.text) &&
                    viewBinding.reasonViewGroup.selectType == SelectType.LEFT) -> false
            (TextUtils.isEmpty(viewBinding.clearEditText3.text)) -> false
            (TextUtils.isEmpty(viewBinding.clearEditText4.text)) -> false
            else -> true
        }
    }

    /**
     * Named subclass so one watcher instance can be shared by several fields.
     */
    class InputTextWatcher(block: (CharSequence?) -> Unit) :
        CallbackTextWatcher(block)

    /**
     * Shared by clearEditText1, 3 and 4, so any edit to them re-checks whether the button may be
     * enabled.
     */
    private val inputListener = InputTextWatcher {
        viewBinding.button.isEnabled = isFormValid()
    }

    private lateinit var selectCompanyPopupWindow: SelectCompanyPopupWindow
    /**
     * Replaced as a whole when the details screen returns. confirmReceipt reads the keys address,
     * telPhone, depositBank, bankAccount and remark from its map.
     */
    private var inputInfo = InputInfo()

    override fun initObservers() {
        super.initObservers()
        with(getViewModel()) {
            // titleListPosted replaces the popup's list, while titleList appends to it.
            titleListPosted.observe(this@OpenReceiptDetailActivity) {
                selectCompanyPopupWindow.setTitleList(it.list)
            }
            titleList.observe(this@OpenReceiptDetailActivity) {
                selectCompanyPopupWindow.appendTitleList(it.list)
            }
            // Search results for the typed title name feed the suggestion adapter.
            businessInfos.observe(this@OpenReceiptDetailActivity) {
                mAdapter.setReceiptInfos(it)
            }
            // Answer to queryNameAndTaxByCodeParam. The item click already cleared searchEnabled,
            // so this setText does not start another search, and each cursor moves to the end of
            // its text.
            taxDetail.observe(this@OpenReceiptDetailActivity) {
                viewBinding.clearEditText2.setText(it.kpName)
                viewBinding.clearEditText2.setSelection(it.kpName.length)

                viewBinding.clearEditText1.setText(it.kpCode)
                viewBinding.clearEditText1.setSelection(it.kpCode.length)
            }
            // Runs after a submission reports back.
            resultMessage.observe(this@OpenReceiptDetailActivity) {
                Toast.makeText(this@OpenReceiptDetailActivity, it, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
                // The status screen is started with no extras.
                val pairs = arrayOf<Pair<String, Any?>>()
                Gson().toJson(pairs)
                AnkoInternals.internalStartActivity(
                    this@OpenReceiptDetailActivity,
                    ReceiptingStatusActivity::class.java,
                    pairs
                )
            }
        }
    }


    override fun initData() {
        // Title type "1" selects the left option and shows the taxpayer row; "2" selects the right
        // option and hides it.
        defaultReceiptTitleInfo?.let {
            // A titleType other than "1" or "2" leaves the selector and rlDutyParagraph as they
            // were.
            when (it.titleType) {
                "1" -> {
                    viewBinding.rlDutyParagraph.visibility = View.VISIBLE
                    viewBinding.reasonViewGroup.setLeftSelectStatus(true)
                }
                "2" -> {
                    viewBinding.rlDutyParagraph.visibility = View.GONE
                    viewBinding.reasonViewGroup.setRightSelectStatus(true)
                }
            }
            viewBinding.clearEditText2.setText(it.titleName)
            viewBinding.clearEditText1.setText(it.taxpayerCode)
            // Copies the optional details into the shared map so confirmReceipt submits them
            // unless the user edits them.
            val inputMap = inputInfo.inputMap
            inputMap["address"] = it.address
            inputMap["telPhone"] = it.telephone
            inputMap["depositBank"] = it.depositBank
            inputMap["bankAccount"] = it.bankAccount
            updateSelectedInfo(inputInfo.inputMap)

        }
        // Shows the order amount from checkReceiptParam, formatted by MoneyUtils behind a currency
        // sign.
        viewBinding.tvZero0.text =
            "￥" + MoneyUtils.formatAmount(checkReceiptParam.orderAmount)
    }

    /**
     * Blank values are dropped before deciding. For example, all four keys set to "" gives the
     * grey hint, while one non-empty value gives black text with the size of inputInfo.inputMap as
     * the count.
     */
    private fun updateSelectedInfo(map: Map<String, String>) {
        val filteredMap = map.filter { it.value != "" }
        if (filteredMap.isNotEmpty()) {
            with(viewBinding.tvMark) {
                setTextColor(ContextCompat.getColor(this@OpenReceiptDetailActivity, android.R.color.black))
                val text = "已选择<font color='#6D86D4'>${inputInfo.inputMap.size}</font>项"
                setText(Html.fromHtml(text))
            }
        } else if (filteredMap.isEmpty()) {
            with(viewBinding.tvMark) {
                setTextColor(
                    ContextCompat.getColor(
                        this@OpenReceiptDetailActivity,
                        R.color.color_999999
                    )
                )
                setText(
                    "请填写备注、地址等(非必填)"
                )
            }
        }
    }

    private fun initListener() {
        // Undoes the 0.5 dimming applied when the popup is shown in onClick.
        selectCompanyPopupWindow.setOnDismissListener {
            setWindowAlpha(1f)
        }
        // Re-checks validity and searches by the typed name, but only for non-empty text while
        // searchEnabled is true.
        viewBinding.clearEditText2.addTextChangedListener(
            object : CallbackTextWatcher(block = {
                viewBinding.button.isEnabled = isFormValid()
                if (it.toString() != "" && searchEnabled) {
                    getViewModel().queryBusinessInfo(it.toString())

                }
            }) {
                // Turns search back on after each change, so clearing the flag suppresses only the
                // search for the one programmatic setText that follows.
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    searchEnabled = true
                }
            }
        )
        viewBinding.clearEditText1.addTextChangedListener(inputListener)
        viewBinding.clearEditText3.addTextChangedListener(inputListener)
        viewBinding.clearEditText4.addTextChangedListener(inputListener)
        // Switching sides changes whether the taxpayer code is required, so validity is recomputed
        // and the taxpayer row is shown or hidden to match.
        viewBinding.reasonViewGroup.childClickListener = object : ChildClickListener {
            override fun onRightClick() {
                viewBinding.button.isEnabled = isFormValid()
                viewBinding.rlDutyParagraph.visibility = View.GONE
            }

            override fun onLeftClick() {
                viewBinding.button.isEnabled = isFormValid()
                viewBinding.rlDutyParagraph.visibility = View.VISIBLE
            }
        }
    }

    override fun initViews() {
        mAdapter = ReceiptInfoAdapter(this)
        mAdapter.setItemClickListener(object : ReceiptInfoAdapter.ItemClickListener {
            override fun onItemClick(value: BusinessReceiptInfoBean) {
                // The setText that follows in the taxDetail observer must not trigger a new
                // search.
                searchEnabled = false
                getViewModel().queryNameAndTaxByCodeParam(value.code)
            }
        })
        viewBinding.clearEditText2.setAdapter(mAdapter)
        viewBinding.imageView.setOnClickListener(this)
        viewBinding.rlBankName.setOnClickListener(this)
        viewBinding.button.setOnClickListener(this)
        // The first lambda loads saved titles page by page. The second applies the chosen title to
        // the form with searching suppressed.
        selectCompanyPopupWindow = SelectCompanyPopupWindow(
            this,
            { isPaging, pageIndex -> getViewModel().getNnUserInvoiceTitles(isPaging, pageIndex) },
            { receiptTitleDetail ->
                searchEnabled = false

                viewBinding.clearEditText2.setText(receiptTitleDetail.titleName)
                viewBinding.clearEditText2.setSelection(receiptTitleDetail.titleName.length)

                viewBinding.clearEditText1.setText(receiptTitleDetail.taxpayerCode)

                // Overwrites the four detail keys; any remark already in the map is kept.
                val inputMap = inputInfo.inputMap
                inputMap["address"] = receiptTitleDetail.address
                inputMap["telPhone"] = receiptTitleDetail.telephone
                inputMap["depositBank"] = receiptTitleDetail.depositBank
                inputMap["bankAccount"] = receiptTitleDetail.bankAccount
                updateSelectedInfo(inputInfo.inputMap)
                // Any titleType other than "1" is treated as the right option. The button is
                // re-checked here because the taxpayer requirement depends on the side.
                if (receiptTitleDetail.titleType == "1") {
                    viewBinding.reasonViewGroup.setLeftSelectStatus(true)
                    viewBinding.button.isEnabled = isFormValid()
                    viewBinding.rlDutyParagraph.visibility = View.VISIBLE
                } else {
                    viewBinding.reasonViewGroup.setRightSelectStatus(true)
                    viewBinding.button.isEnabled = isFormValid()
                    viewBinding.rlDutyParagraph.visibility = View.GONE
                }
            }).apply {
            setBackgroundDrawable(null)
        }
        // Must run after the popup is created, because it sets the popup's dismiss listener.
        initListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A result for request 1557 carries the edited InputInfo under "input", which
                // replaces the current one, and the summary line is refreshed.
                1557 -> data?.let {
                    inputInfo =
                        it.getSerializableExtra("input") as InputInfo
                    updateSelectedInfo(inputInfo.inputMap)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Routes the clicks of the button, imageView and rlBankName registered in initViews.
            viewBinding.button.id -> confirmReceipt()
            viewBinding.imageView.id -> {
                DensityUtils.hideSoftInput(this)
                selectCompanyPopupWindow.animationStyle = R.style.AnimationPreview
                // The content view's first child anchors the popup to the bottom of the screen.
                val rootView: View = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                selectCompanyPopupWindow.showAtLocation(
                    rootView,
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    0,
                    0
                )
                // Dims the window until the dismiss listener restores it.
                setWindowAlpha(0.5f)
            }
            viewBinding.rlBankName.id -> {
                // Opens the details screen with the current inputInfo; its edits come back through
                // onActivityResult.
                MoreContentActivity.start(this, inputInfo)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads saved titles each time the screen comes to the front.
        getViewModel().getNnUserInvoiceTitles()
    }

    override fun onStop() {
        // Dismissing here also triggers the dismiss listener, which resets the window alpha before
        // the screen stops.
        selectCompanyPopupWindow.dismiss()
        super.onStop()
    }

    private fun confirmReceipt() {
        // Shows the entered title name and email for confirmation, and the request is only built
        // when the user confirms.
        val confirmReceiptDialog = ConfirmReceiptDialog(
            viewBinding.clearEditText2.text.toString(),
            viewBinding.clearEditText4.text.toString(), confirm = {
                try {
                    val openReceiptParam = OpenReceiptParam()
                    openReceiptParam.resourceType = checkReceiptParam.resourceType
                    // The left option maps to "1" and any other selection maps to "2".
                    val titleType =
                        if (viewBinding.reasonViewGroup.selectType == SelectType.LEFT)
                            "1"
                        else
                            "2"
                    openReceiptParam.titleType = titleType
                    openReceiptParam.titleName = viewBinding.clearEditText2.text.toString()
                    val isPersonal = (titleType == "2")
                    // A personal title sends an empty taxpayer code even if one was typed.
                    if (isPersonal) {
                        openReceiptParam.taxpayerCode = ""
                    } else {
                        openReceiptParam.taxpayerCode = viewBinding.clearEditText1.text.toString()
                    }

                    val inputMap = inputInfo.inputMap
                    // Keys missing from the map are sent as empty strings.
                    openReceiptParam.address = inputMap["address"] ?: ""
                    openReceiptParam.telephone = inputMap["telPhone"] ?: ""
                    openReceiptParam.depositBank = inputMap["depositBank"] ?: ""
                    openReceiptParam.bankAccount = inputMap["bankAccount"] ?: ""
                    openReceiptParam.remark = inputMap["remark"] ?: ""
                    openReceiptParam.phone = viewBinding.clearEditText3.text.toString()
                    openReceiptParam.notifyEmail = viewBinding.clearEditText4.text.toString()
                    openReceiptParam.orderAmount = checkReceiptParam.orderAmount
                    openReceiptParam.businessOrderNos.addAll(checkReceiptParam.businessOrderNos)
                    openReceiptParam.billingHistoryId = checkReceiptParam.billingHistoryId
                    // "openReceiptType" commits a new request and "exchangeReceiptType" sends a
                    // change request; any other value only shows an error toast.
                    when {
                        openReceiptType == "openReceiptType" -> getViewModel().onCommitReceiptOrder(
                            openReceiptParam
                        )
                        openReceiptType == "exchangeReceiptType" -> getViewModel().onChangeReceiptOrder(
                            openReceiptParam
                        )
                        else -> {
                            Toast.makeText(this, "类型匹配错误，请联系客服处理", Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                                show()
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            })
        confirmReceiptDialog.show(this.supportFragmentManager)
    }

    companion object
}
