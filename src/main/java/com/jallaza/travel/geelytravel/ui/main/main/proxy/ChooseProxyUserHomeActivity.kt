/*
 * Lets the user pick the travellers to book for: air, hotel, car or train, chosen by the
 * businessType extra. Travellers come from two places. Tapping a frequent contact starts a scene
 * lookup, and a dialog asks for a scene when there is more than one. The other source is a
 * broadcast carrying a ready entity. Both paths go through submitTravelPartners, which asks the
 * view model to check the person before adding them to the selected adapter. The frequent-contact
 * selection flags are kept in step with that selected list. selectedOutsidersUser and
 * pendingAddUser are shared with initErrorMessage, which handles the "Z666" error. When
 * commitMessage emits after submit, the selected rows are turned into scene data and the matching
 * booking screen or web page is opened.
 */
package com.jallaza.travel.geelytravel.ui.main.main.proxy

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMReceiverActivity
import com.jallaza.travel.geelytravel.bean.Cabin
import com.jallaza.travel.geelytravel.bean.FrequentOutcast
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.bean.OutsidersUserScene
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.SelectOutsidersUserEntity
import com.jallaza.travel.geelytravel.bean.params.TravelPartnerBookAgentParam
import com.jallaza.travel.geelytravel.bean.params.TravelPartnerInfoParam
import com.jallaza.travel.geelytravel.databinding.ActivityChooseProxyUserHomeBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.pxToDip as px2dp
import com.jallaza.travel.geelytravel.net.request.HttpConfig
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog.SelectOutsidersUserSceneNameDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.entity.AirTicketUserInfoEntity
import com.jallaza.travel.geelytravel.ui.main.main.car.CarWebViewActivity
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelCompleteItineraryActivity
import com.jallaza.travel.geelytravel.ui.main.main.proxy.adapter.ChooseProxyFrequentContactsAdapter
import com.jallaza.travel.geelytravel.ui.main.main.proxy.adapter.ChooseProxyUserHomeAdapter
import com.jallaza.travel.geelytravel.ui.main.main.proxy.viewmodel.ChooseProxyUserHomeViewModel
import com.jallaza.travel.geelytravel.ui.main.main.train.TrainWebViewActivity
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.jallaza.travel.geelytravel.utils.TextHighlighter
import com.google.gson.Gson
import com.jallaza.travel.geelytravel.common.manager.DialogFactory as DialogHelper
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 选择代订出行人首页
 */
class ChooseProxyUserHomeActivity : BaseVBVMReceiverActivity<ActivityChooseProxyUserHomeBinding, ChooseProxyUserHomeViewModel>() {

    // 已选中的代订人
    private val chooseProxyUserAdapter = ChooseProxyUserHomeAdapter()

    // 首页常用联系人
    private val frequentContactsAdapter = ChooseProxyFrequentContactsAdapter()

    // 选中的人
    private lateinit var selectedOutsidersUser: SelectOutsidersUserEntity

    // 当前登录的公司编码
    private val businessCode by lazy {
        // Read on first access only. The same value feeds the booking permission request, the
        // outsider selection page and the orderBusinessCode of every check request.
        getIntentString("businessCode")
    }

    // Z666提示框中是否已确认添加出行人
    private var pendingAddUser = false


    /**
     * 校验并添加代订出行人，校验通过后加入已选列表并同步常用联系人的选中状态
     */
    private fun submitTravelPartners(entity: SelectOutsidersUserEntity) {
        // 当前已经选择的代订人数据
        val data = chooseProxyUserAdapter.data
        // 组装接口提交参数
        val travelPartnerBookAgentParams = TravelPartnerBookAgentParam().apply {
            // 出行人数据集合
            val travelPartnerList = arrayListOf<TravelPartnerInfoParam>()
            // Only the last already-selected traveller is sent with the new one, so the check
            // request holds at most two entries. With A and B selected and C being added, the list
            // sent is [B, C]. With nothing selected, it is just [C].
            if (data.isNotNullOrEmpty()) {
                // 如果已经有选择的代订人，则将最后一位代订人的数据放进去
                val item = data.last()
                travelPartnerList.add(TravelPartnerInfoParam().apply {
                    companyCode = item.businessCode
                    sceneId = item.sceneId
                    servicePersonCode = item.userCode
                    userType = item.userType
                })
            }
            // 将当前选择的代订人数据放进去
            travelPartnerList.add(TravelPartnerInfoParam().apply {
                companyCode = entity.businessCode
                sceneId = entity.sceneId
                servicePersonCode = entity.userCode
                userType = entity.userType
            })
            // this@apply is needed to reach the param's own travelPartnerList, which the local val
            // of the same name shadows.
            this@apply.travelPartnerList = travelPartnerList
            orderBusinessCode = this@ChooseProxyUserHomeActivity.businessCode
            // type carries the same businessType extra that picks the booking branch in the
            // commitMessage observer.
            type = this@ChooseProxyUserHomeActivity.getIntentString("businessType")
        }
        // 校验代订人是否可以添加
        getViewModel().checkTravelPartnerInfo(travelPartnerBookAgentParams, entity) { flag, checkedEntity ->
            if (flag) {
                // 添加到已经选择代订人列表中
                chooseProxyUserAdapter.addData(checkedEntity)
                // 同步常用联系人的选中状态
                frequentContactsAdapter.data.forEach {
                    // Every frequent contact with the same userCode is marked. A traveller added
                    // through the broadcast path therefore also shows as selected if they appear
                    // among the frequent contacts.
                    if (it.userCode == checkedEntity.userCode) it.isSelectStatus = true
                }
                frequentContactsAdapter.notifyDataSetChanged()
                // 根据是否已有出行人更新按钮可用状态
                viewBinding.btnSubmit.isEnabled = chooseProxyUserAdapter.data.isNotNullOrEmpty()
            }
        }
    }


    /**
     * 打开添加外部出行人页
     */
    private fun openAddOutsiderPage(view: View) {
        val params = arrayOf<Pair<String, Any?>>()
        Gson().toJson(params)
        AnkoInternals.internalStartActivity(this, AddProxyOutsidersUserInfoActivity::class.java, params)
    }

    /**
     * 提交已选出行人
     */
    private fun submitSelectedUsers(view: View) {
        // Sends the whole selected list. The result comes back through commitMessage, observed in
        // initData, and that observer does the navigation.
        getViewModel().commitTravelPartner(chooseProxyUserAdapter.data)
    }

    /**
     * 打开选择外部出行人页
     */
    private fun openSelectOutsidersPage(view: View) {
        // businessCode is the only extra forwarded to the selection page.
        val params = arrayOf<Pair<String, Any?>>("businessCode" to businessCode)
        Gson().toJson(params)
        AnkoInternals.internalStartActivity(this, SelectProxyOutsidersHomeActivity::class.java, params)
    }


    override fun initErrorMessage(code: String?, message: String?) {
        // "Z666" is the only error code handled specially. Any other code shows its message as a
        // toast, and a null message shows nothing.
        if (code == "Z666") {
            // Relies on selectedOutsidersUser having been assigned, by the scene observer or by
            // onReceive, before this error arrives. The field is lateinit and throws if it is read
            // first.
            if (pendingAddUser) {
                // 已确认过，直接添加出行人
                chooseProxyUserAdapter.addData(selectedOutsidersUser)
                frequentContactsAdapter.data.forEach { if (it.userCode == selectedOutsidersUser.userCode) it.isSelectStatus = true }
                frequentContactsAdapter.notifyDataSetChanged()
            } else {
                // 展示弹框
                showWarnDialog(message.toString()) {
                    pendingAddUser = true // 确认后记录状态，之后再遇到该提示时直接添加
                    chooseProxyUserAdapter.addData(selectedOutsidersUser)
                    frequentContactsAdapter.data.forEach { if (it.userCode == selectedOutsidersUser.userCode) it.isSelectStatus = true }
                    frequentContactsAdapter.notifyDataSetChanged()
                }
            }
        } else {
            message?.let {
                showToast(message)
            }
        }
    }

    override fun initData() {
        // 监听常用联系人改变
        getViewModel().frequentOutcasts.observe(this) {
            // An empty or null list hides the title and the list but leaves the adapter's earlier
            // rows in place.
            if (it.isNotNullOrEmpty()) {
                viewBinding.tvFrequentContactsTitle.visibility = View.VISIBLE
                viewBinding.rvFrequentContacts.visibility = View.VISIBLE //常用联系人下的List
                frequentContactsAdapter.setNewData(it)
            } else {
                viewBinding.tvFrequentContactsTitle.visibility = View.GONE
                viewBinding.rvFrequentContacts.visibility = View.GONE
            }
        }

        // 监听可为外部人员代订
        getViewModel().bookAgentPermission.observe(this) {
            // Only the exact string "1" shows the add-outsider entry; any other value hides it.
            if (it.outBookStatus == "1") viewBinding.tvAddOutsiders.visibility = View.VISIBLE  //可新增外部人员
            else viewBinding.tvAddOutsiders.visibility = View.GONE
        }


        // 常用联系人的场景信息：只有一个场景时直接添加，多个场景时弹出场景选择框
        // Each answer comes with the contact it was asked for, so a quick second tap does not take it.
        getViewModel().outsidersUserScenes.observe(this) { (frequentContact: FrequentOutcast?, scenes: List<OutsidersUserScene>) ->
            // 出行人 相关数据
            selectedOutsidersUser = SelectOutsidersUserEntity()
            // 已配置场景
            if (scenes.isNotNullOrEmpty()) {
                // A single scene is used without asking. The contact's fields fall back to an
                // empty string when the contact is null, and the scene supplies the company,
                // department and scene fields.
                if (scenes.size == 1) {
                    // 只有一个 scene
                    selectedOutsidersUser.apply {
                        userCode = frequentContact?.userCode ?: ""
                        userName = frequentContact?.userName ?: ""
                        userType = frequentContact?.userType ?: ""
                        phoneNumber = frequentContact?.phoneNumber ?: ""
                        businessCode = scenes[0].businessCode
                        businessName = scenes[0].businessName
                        departmentName = scenes[0].departmentName
                        sceneId = scenes[0].sceneId
                        sceneName = scenes[0].sceneName
                    }
                    // Submitting goes through the view model check; nothing is added to the
                    // selected list directly here.
                    submitTravelPartners(selectedOutsidersUser)
                } else {
                    // 多个 Scene 选择框
                    val selectOutsidersUserSceneNameDialogFragment =
                        DialogHelper.createSceneDialog(scenes) { sceneInfo ->
                            selectedOutsidersUser.apply {
                                // The field is filled when the user picks a scene in the dialog,
                                // then submitted exactly as in the single-scene case.
                                userCode = frequentContact?.userCode ?: ""
                                userName = frequentContact?.userName ?: ""
                                userType = frequentContact?.userType ?: ""
                                phoneNumber = frequentContact?.phoneNumber ?: ""
                                businessCode = sceneInfo.businessCode
                                businessName = sceneInfo.businessName
                                departmentName = sceneInfo.departmentName
                                sceneId = sceneInfo.sceneId
                                sceneName = sceneInfo.sceneName
                            }
                            submitTravelPartners(selectedOutsidersUser)
                        }
                    // The dialog class's simple name is used as the fragment tag.
                    selectOutsidersUserSceneNameDialogFragment.show(
                        supportFragmentManager,
                        SelectOutsidersUserSceneNameDialogFragment::class.java.simpleName
                    )
                }
            } else {
                // 未配置场景
                val toast =
                    Toast.makeText(this, "${frequentContact?.userName}未配置场景信息，请联系客服处理", Toast.LENGTH_SHORT)
                // A contact with no scenes is never submitted; this centred toast naming the
                // contact is the only result.
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }

        // 提交代订的人
        getViewModel().commitMessage.observe(this) { rowResultList ->
            val sceneList = arrayListOf<SceneBean>()
            // rowResultList is not read. The scene list is rebuilt from the adapter's current
            // rows, one SceneBean per traveller, in selection order.
            chooseProxyUserAdapter.data.forEach {
                val sceneBean = SceneBean(
                    orderRemarkResults = arrayListOf(),
                    regularInfos = arrayListOf(),
                    sceneId = it.sceneId.toLong(),
                    sceneName = it.sceneName,
                    violationReasons = arrayListOf(),
                    isChecked = false,
                    businessCode = it.businessCode,
                    businessName = it.businessName,
                    passengerCode = it.userCode,
                    passengerName = it.userName,
                    passengerPhone = it.phoneNumber
                )
                sceneList.add(sceneBean)
            }
            // 只选择了本人时不允许代订
            if (sceneList.size == 1) {
                // The only check made is whether a single traveller is the logged-in user. For
                // example, [self] is rejected with a toast, while [self, X] or [X] goes on to
                // navigation.
                if (sceneList.filter { scene -> scene.passengerCode == LoginSetting.userCode }.isNotNullOrEmpty()) {
                    showToast("无法为本人单独代订，请重新选择出行人")
                    return@observe
                }
            }
            // businessType values other than "1" to "4" leave the screen as it is.
            when (getIntentString("businessType")) {
                "1" -> { // 机票
                    // A fixed cabin list, passed both as the cabins extra and inside the entity's
                    // cabinList.
                    val cabinList = arrayListOf(
                        Cabin("ALL", "全部舱位"),
                        Cabin("A", "超级经济舱"),
                        Cabin("Y", "经济舱"),
                        Cabin("C", "公务舱"),
                        Cabin("F", "头等舱"),
                    )
                    val airTicketUserInfoEntity = AirTicketUserInfoEntity()
                    airTicketUserInfoEntity.cabinList.addAll(cabinList)
                    // With more than three travellers, only the first three names are joined and
                    // the total count is appended. For A, B, C, D, E the result is "A、B、C等5人"; for
                    // A, B it is "A、B".
                    val passengerName = if (chooseProxyUserAdapter.data.size > 3) {
                        chooseProxyUserAdapter.data.subList(0, 3)
                            .joinToString("、") { it.userName } + "等${chooseProxyUserAdapter.data.size}人"
                    } else {
                        chooseProxyUserAdapter.data.joinToString("、") { it.userName }
                    }
                    ModeSetting.passengerName = passengerName
                    airTicketUserInfoEntity.sceneList.addAll(sceneList)
                    // passengerCode here is the logged-in user's code; the selected travellers go
                    // inside the entity's sceneList.
                    val params = arrayOf<Pair<String, Any?>>(
                        "passengerCode" to LoginSetting.userCode,
                        "cabins" to cabinList,
                        "AirTicketUserInfoEntity" to airTicketUserInfoEntity
                    )
                    Gson().toJson(params)
                    AnkoInternals.internalStartActivity(this, AirTicketCompleteItineraryActivity::class.java, params)
                }
                "2" -> { // 酒店
                    // Hotel booking uses only the last selected traveller. last() needs at least
                    // one row, otherwise it throws NoSuchElementException.
                    val last = chooseProxyUserAdapter.data.last()
                    ModeSetting.passengerName = last.userName
                    val sceneBean = SceneBean(
                        orderRemarkResults = arrayListOf(),
                        regularInfos = arrayListOf(),
                        sceneId = last.sceneId.toLong(),
                        sceneName = last.sceneName,
                        violationReasons = arrayListOf(),
                        isChecked = false,
                        businessCode = last.businessCode,
                        businessName = last.businessName,
                        passengerCode = last.userCode,
                        passengerName = last.userName,
                        passengerPhone = last.phoneNumber
                    )
                    val params = arrayOf<Pair<String, Any?>>(
                        "scene" to sceneBean,
                        "passengerCode" to last.userCode,
                        "userType" to last.userType
                    )
                    Gson().toJson(params)
                    AnkoInternals.internalStartActivity(this, HotelCompleteItineraryActivity::class.java, params)
                }
                "3" -> { // 用车
                    // No navigation happens here. The URL comes back through carH5Url, whose
                    // observer opens the page.
                    getViewModel().getCarH5Url()
                }
                "4" -> { // 火车
                    val item = chooseProxyUserAdapter.data.last()
                    // The train page address is built from the shared host plus a fixed path. Its
                    // query holds the login token, the user code, the status bar height in dp, and
                    // the last traveller's code, name, scene and company.
                    val url = HttpConfig.httpHost + "m/train/index"
                    val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
                    val trainUrl = "${url}?apptoken=${LoginSetting.token}&usercode=${LoginSetting.userCode}" +
                            "&statusbar=${this.px2dp(statusBarHeight)}" +
                            "&agentUserCode=${item.userCode}&agentUserName=${item.userName}" +
                            "&sceneId=${item.sceneId}&businessCode=${item.businessCode}"
                    TrainWebViewActivity.start(this, trainUrl)
                    // finish closes this screen once the web page is started, so going back from
                    // the page does not return here.
                    finish()
                }
            }

        }

        // 用车动态H5地址
        getViewModel().carH5Url.observe(this) {
            // Uses the same query layout as the train URL, appended to the address the view model
            // returned. It also takes only the last selected traveller.
            val item = chooseProxyUserAdapter.data.last()
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
            val url = "${it}?apptoken=${LoginSetting.token}&usercode=${LoginSetting.userCode}" +
                    "&statusbar=${this.px2dp(statusBarHeight)}" +
                    "&agentUserCode=${item.userCode}&agentUserName=${item.userName}" +
                    "&sceneId=${item.sceneId}&businessCode=${item.businessCode}"
            val params = arrayOf<Pair<String, Any?>>("url" to url)
            Gson().toJson(params)
            AnkoInternals.internalStartActivity(this, CarWebViewActivity::class.java, params)
            finish()
        }
    }

    override fun initViews() {
        // Defaults to 1 when the extra is absent. The same value drives the tip text and the
        // adapter's maxItemCount.
        viewBinding.tvMaxSelectTip.text =
            "最多支持${getIntExtra("maxSelectUserNumber", 1)}位同行人"
        chooseProxyUserAdapter.maxItemCount = getIntExtra("maxSelectUserNumber", 1) // 最大支持数量
        // Both requests start here. Their results arrive through the frequentOutcasts and
        // bookAgentPermission observers set up in initData.
        getViewModel().getFrequentOutcastList() // 请求常用联系人
        getViewModel().getBookAgentPermission(businessCode) // 获取当前业务可代订权限
        // The title follows the same businessType codes as the commitMessage branches; an unknown
        // code gives an empty title.
        viewBinding.root.setTitle(
            when (getIntentString("businessType")) {
                "1" -> "机票代订"
                "2" -> "酒店代订"
                "3" -> "用车代订"
                "4" -> "火车代订"
                else -> ""
            }
        )
    }

    override fun initListeners() {
        viewBinding.tvSelectOutsiders.setOnClickListener { openSelectOutsidersPage(it) }
        viewBinding.tvAddOutsiders.setOnClickListener { openAddOutsiderPage(it) }

        // 删除选择的人
        chooseProxyUserAdapter.setOnItemDeleteListener { position, item ->
            showWarnDialog(
                "确认删除${item.userName}出行人？",
                spanStr = item.userName
            ) {
                // 取消常用联系人中对应的选中状态
                frequentContactsAdapter.data.forEach { contact ->
                    if (contact.userCode == item.userCode) {
                        // Clears the flag on every frequent contact that shares the deleted
                        // traveller's code, before the row itself is removed.
                        contact.isSelectStatus = false
                    }
                }
                frequentContactsAdapter.notifyDataSetChanged()
                chooseProxyUserAdapter.remove(position)

                // 已选出行人清空后，重置确认状态
                if (chooseProxyUserAdapter.data.isNullOrEmpty()) {
                    // Emptying the list resets the Z666 confirmation, so the next Z666 warning is
                    // shown again.
                    pendingAddUser = false
                }
            }
        }

        // 选择常用联系人
        frequentContactsAdapter.registerItemClickListener { item, _ ->
            // 已选出行人中与该常用联系人账户相同的数据
            val filter = chooseProxyUserAdapter.data.filter { it.userCode == item.userCode }
            // 如果有相同账户数据表示选中状态，再次点击表示取消选择
            if (filter.isNotNullOrEmpty()) {
                // 过滤掉已选出行人中与该常用联系人账户相同的数据
                val list = chooseProxyUserAdapter.data.filter { it.userCode != item.userCode }
                // Removes every selected row with this userCode, so tapping an already selected
                // contact toggles it off.
                chooseProxyUserAdapter.setNewData(list)
                // 已选出行人清空后，重置确认状态
                if (chooseProxyUserAdapter.data.isNullOrEmpty()) {
                    pendingAddUser = false
                }
                // 常用联系人选择与未选择改变
                frequentContactsAdapter.data.forEach {
                    if (it.userCode == item.userCode) it.isSelectStatus = false
                }
                frequentContactsAdapter.notifyDataSetChanged()
            } else {
                // 未达到最大人数时查询该联系人的场景信息
                if (chooseProxyUserAdapter.data.size < getIntExtra("maxSelectUserNumber")) {
                    // Below the limit, only a scene lookup starts. The actual add happens later,
                    // in the outsidersUserScenes observer and then submitTravelPartners.
                    getViewModel().getOutsidersUserSceneInfo(item)
                } else {
                    val toast =
                        Toast.makeText(this, "仅支持${getIntExtra("maxSelectUserNumber")}位出行人", Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        }

        // 点击提交按钮
        viewBinding.btnSubmit.setOnClickListener { submitSelectedUsers(it) }
    }

    // 初始化列表和提示文字
    override fun initObservers() {
        // The empty view appears while no traveller is selected.
        chooseProxyUserAdapter.setEmptyView(
            LayoutInflater.from(this).inflate(R.layout.view_empty_common, null)
        )
        viewBinding.rvProxyUser.adapter = chooseProxyUserAdapter
        viewBinding.rvFrequentContacts.adapter = frequentContactsAdapter

        viewBinding.tvAddOutsiders.text = TextHighlighter.highlight(
            "如需添加外部人员，请直接点击+新增外部人员",
            "+新增外部人员",
            ContextCompat.getColor(this, R.color.blue_title)
        )

    }

    /**
     * 广播监听
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            when (intent.action) {
                "com.jallaza.travel.geelytravel_ action_proxy_add_user" -> {
                    // When the extra is missing, the cast yields null and the broadcast is
                    // ignored.
                    val selectOutside = intent.getSerializableExtra("userInfo") as SelectOutsidersUserEntity?
                    selectOutside?.let {
                        // Stored before the duplicate and limit checks, so initErrorMessage can
                        // add this person if their check returns Z666.
                        selectedOutsidersUser = it // 将选择的人的信息保存
                        // 验证重复
                        val filter = chooseProxyUserAdapter.data.filter { ci -> ci.userCode == it.userCode }
                        if (filter.isNotNullOrEmpty()) {
                            showToast("该出行人已被添加")
                        } else {
                            // 提交人员
                            if (chooseProxyUserAdapter.data.size < getIntExtra("maxSelectUserNumber")) {
                                submitTravelPartners(it)
                            } else {
                                Toast.makeText(
                                    this,
                                    "仅支持${getIntExtra("maxSelectUserNumber")}位出行人",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化注册广播
     */
    override fun initReceivers() {
        // Must match the action string compared in onReceive, including the space inside it.
        registerAction("com.jallaza.travel.geelytravel_ action_proxy_add_user")
    }

    override fun getViewModelClass(): Class<ChooseProxyUserHomeViewModel> =
        ChooseProxyUserHomeViewModel::class.java


    companion object {

        /**
         * The keys written here are the ones read back through getIntentString and getIntExtra;
         * resourceType is stored under businessType.
         */
        fun start(context: Context, MaxSelectUserNumber: Int, resourceType: String, businessCode: String) {
            val params = arrayOf<Pair<String, Any?>>(
                "maxSelectUserNumber" to MaxSelectUserNumber,
                "businessType" to resourceType,
                "businessCode" to businessCode
            )
            Gson().toJson(params)
            AnkoInternals.internalStartActivity(context, ChooseProxyUserHomeActivity::class.java, params)
        }
    }
}
