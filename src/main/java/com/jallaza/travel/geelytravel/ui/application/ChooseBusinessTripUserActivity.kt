/*
 * Builds the list of travellers for a business trip, capped at nine, and hands it back to the
 * caller when the user confirms. Travellers come from two sources: frequent contacts loaded by the
 * view model, and users picked on a separate selection screen, which arrive here through a local
 * broadcast. The traveller adapter holds the chosen entries, and the frequent-contacts adapter
 * mirrors that membership through each item's isSelectStatus flag. Every add and remove path
 * updates both adapters. A tapped contact is added only after the view model's check answers, so
 * the pending entry waits in currentEntity until then. Confirming commits the list through the
 * view model, broadcasts it, and closes the screen.
 */
package com.jallaza.travel.geelytravel.ui.application

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ChooseBusinessTripUserViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMReceiverActivity
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.OutcastUserInfo
import com.jallaza.travel.geelytravel.bean.SelectOutsidersUserEntity
import com.jallaza.travel.geelytravel.databinding.ActivityChooseBusinessTripUserBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.setDebouncedClickListener
import com.jallaza.travel.geelytravel.tinker.TripBaseApplication
import com.jallaza.travel.geelytravel.ui.application.adapter.ChooseBusinessTripUserAdapter
import com.jallaza.travel.geelytravel.ui.main.main.proxy.adapter.ChooseProxyFrequentContactsAdapter
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals
import java.io.Serializable

class ChooseBusinessTripUserActivity :
    BaseVBVMReceiverActivity<ActivityChooseBusinessTripUserBinding, ChooseBusinessTripUserViewModel>() {

    override fun getViewModelClass() = ChooseBusinessTripUserViewModel::class.java

    /**
     * Holds the chosen travellers; its maxCount cap is checked by both add paths and quoted in
     * their toasts.
     */
    private val businessTripUserAdapter = ChooseBusinessTripUserAdapter()
    /**
     * Its items' isSelectStatus flags are set and cleared here so a contact shows as selected
     * exactly while it is in the traveller list.
     */
    private val frequentContactsAdapter = ChooseProxyFrequentContactsAdapter()

    private val companyName by lazy { getStringExtra("companyName") }
    private val companyCode by lazy { getStringExtra("companyCode") }
    private val departmentName by lazy { getStringExtra("departmentName") }
    private val sceneName by lazy { getStringExtra("sceneName") }
    private val sceneId by lazy { getStringExtra("sceneId") }
    /**
     * Comma-separated user codes whose matching frequent contacts are preselected when the contact
     * list loads.
     */
    private val chooseUserInfo by lazy { getStringExtra("chooseUserInfo") }

    /**
     * The traveller built from the most recently tapped frequent contact while its check runs; a
     * second tap before the answer replaces it.
     */
    private var currentEntity: SelectOutsidersUserEntity? = null

    companion object {
        /**
         * Action registered in initReceivers; onReceive appends the single traveller carried in
         * its "userInfo" extra.
         */
        const val COMANY_ACTION_ADD = "com.jallaza.travel.geelytravel_ action_business_choose_user"
    }

    override fun initReceivers() {
        registerAction(COMANY_ACTION_ADD)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            COMANY_ACTION_ADD -> {
                intent.getSerializableExtra("userInfo")?.let {

                    // The extra is expected to be an OutcastUserInfo; everything below reads its
                    // fields.
                    it as OutcastUserInfo

                    val data = businessTripUserAdapter.data
                    val filter = data.filter { userInfo -> userInfo.userCode == it.userCode }
                    // The duplicate check runs before the cap check, so re-sending someone already
                    // listed shows the duplicate message even when the list is full.
                    if (filter.isNotNullOrEmpty()) {
                        showToast(null, "该出行人已被添加")
                        return@let
                    }
                    // With maxCount 9 and nine travellers listed, a tenth is refused here.
                    if (businessTripUserAdapter.data.size >= businessTripUserAdapter.maxCount) {
                        val toast = Toast.makeText(
                            this,
                            "仅支持${businessTripUserAdapter.maxCount}位出行人",
                            Toast.LENGTH_SHORT
                        )
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                        return@let
                    }
                    // Null fields become empty strings, except departmentName, which is copied as
                    // is; company name and code come from the received user rather than this
                    // screen's extras.
                    SelectOutsidersUserEntity().apply {
                        this.userCode = it.userCode ?: ""
                        this.userName = it.userName ?: ""
                        this.userType = it.userType ?: ""
                        this.phoneNumber = it.phoneNumber ?: ""
                        this.departmentName = it.departmentName
                        this.businessName = it.businessName ?: ""
                        this.businessCode = it.businessCode ?: ""
                        this.sceneName = this@ChooseBusinessTripUserActivity.sceneName
                        this.sceneId = this@ChooseBusinessTripUserActivity.sceneId

                        this.isSelf = it.userCode == LoginSetting.userCode
                    }.apply {
                        // Marks the same person as selected among the frequent contacts, then
                        // redraws the whole list.
                        businessTripUserAdapter.addData(this)

                        frequentContactsAdapter.data.forEach {  info ->
                            if (info.userCode == this.userCode) {
                                info.isSelectStatus = true
                            }
                        }
                        frequentContactsAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun initViews() {
        // Nine travellers at most, including the logged-in user.
        businessTripUserAdapter.maxCount = 9

        // The answer arrives through the frequentOutcasts observer in initData.
        mViewModel.getFrequentOutcastList()
    }

    override fun initData() {
        mViewModel.frequentOutcasts.observe(this) {
            if (it != null) {
                // With no frequent contacts their section stays hidden, and the traveller list is
                // still built below.
                viewBinding.linearLayout2.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                viewBinding.recyclerView2.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE

                // Pre-select the contacts whose codes were passed in, comma separated
                val list = ArrayList<SelectOutsidersUserEntity>()
                // For example, with "A1,B2" and only B2 among the frequent contacts, B2 is flagged
                // and listed and A1 is dropped; codes absent from the frequent list never reach
                // the traveller list.
                chooseUserInfo.split(",").forEach {  code ->
                    val filter = it.filter { userInfo -> userInfo.userCode == code }
                    if (filter.isNotNullOrEmpty()) {
                         // The flag is written onto the contact object itself, so it shows once
                         // that same list is set on the contacts adapter below.
                         filter.first().apply {
                            isSelectStatus = true
                        }.let {  info ->
                             list.add(SelectOutsidersUserEntity().apply {
                                 this.userCode = info.userCode ?: ""
                                 this.userName = info.userName ?: ""
                                 this.userType = info.userType ?: ""
                                 this.phoneNumber = info.phoneNumber ?: ""
                                 this.departmentName = info.departmentName ?: ""
                                 this.businessName = companyName
                                 this.businessCode = companyCode
                                 this.sceneName = this@ChooseBusinessTripUserActivity.sceneName
                                 this.sceneId = this@ChooseBusinessTripUserActivity.sceneId

                                 this.isSelf = info.userCode == LoginSetting.userCode
                             })
                        }
                    }
                }

                // The logged-in user is always listed first
                val filter = list.filter { info -> info.userCode == LoginSetting.userCode }
                if (filter.isEmpty()) {
                    // Built from LoginSetting and the screen's extras; it is added only when no
                    // preselected entry already carries the logged-in code, so it never appears
                    // twice.
                    list.add(0, SelectOutsidersUserEntity().apply {
                        this.userCode = LoginSetting.userCode ?: ""
                        this.userName = LoginSetting.userName ?: ""
                        this.userType = ""
                        this.phoneNumber = LoginSetting.phoneNumber ?: ""
                        this.departmentName = this@ChooseBusinessTripUserActivity.departmentName
                        this.businessName = companyName
                        this.businessCode = companyCode
                        this.sceneName = this@ChooseBusinessTripUserActivity.sceneName
                        this.sceneId = this@ChooseBusinessTripUserActivity.sceneId

                        this.isSelf = true
                    })
                }

                // This replaces the traveller list. Only a missing answer takes the else branch,
                // which leaves the list untouched.
                businessTripUserAdapter.setNewData(list)
                // Set after the flags above, so preselected contacts render as selected.
                frequentContactsAdapter.setNewData(it)
            } else {
                // A missing answer hides the frequent-contacts section.
                viewBinding.linearLayout2.visibility = View.GONE
                viewBinding.recyclerView2.visibility = View.GONE
            }
        }

        mViewModel.checkResult.observe(this) {
            // The emitted value is not read: any emission appends the pending entry and flags the
            // matching contact. The duplicate and cap checks are not repeated here.
            businessTripUserAdapter.addData(currentEntity!!)

            frequentContactsAdapter.data.forEach {  info ->
                if (info.userCode == currentEntity!!.userCode) {
                    info.isSelectStatus = true
                }
            }
            frequentContactsAdapter.notifyDataSetChanged()
        }
    }

    override fun initListeners() {
        // Removal waits for the confirmation dialog, then clears the contact's flag before
        // deleting the row by its adapter position.
        businessTripUserAdapter.setOnItemDeleteListener { position, bean ->
            showWarnDialog(
                "确认删除${bean.userName}出行人？",
                title = bean.userName
            ) {
                frequentContactsAdapter.data.forEach {  info ->
                    if (info.userCode == bean.userCode) {
                        info.isSelectStatus = false
                    }
                }
                frequentContactsAdapter.notifyDataSetChanged()

                businessTripUserAdapter.remove(position)
            }
        }

        // Opens the selection screen with the company and scene extras; users picked there come
        // back through onReceive.
        viewBinding.linearLayout1.setOnClickListener {
            val params = arrayOf(
                "companyName" to companyName,
                "companyCode" to companyCode,
                "departmentName" to departmentName,
                "sceneName" to sceneName,
                "sceneId" to sceneId
            )
            Gson().toJson(params)

            AnkoInternals.internalStartActivity(this, ChooseBusinessUserListActivity::class.java, params)
        }

        // Tapping a contact toggles it, but the logged-in user cannot be toggled and only gets a
        // toast.
        frequentContactsAdapter.registerItemClickListener { info, position ->
            if (info.userCode != LoginSetting.userCode) {
                val data = businessTripUserAdapter.data
                val filter = data.filter { userInfo -> userInfo.userCode == info.userCode }
                if (filter.isNotNullOrEmpty()) {
                    // Rebuilt by user code because the contact's position in its own list says
                    // nothing about its position among the travellers.
                    val remainingUsers = data.filter { userInfo -> userInfo.userCode != info.userCode }
                    businessTripUserAdapter.setNewData(remainingUsers)

                    frequentContactsAdapter.data.forEach {  item ->
                        if (item.userCode == info.userCode) {
                            item.isSelectStatus = false
                        }
                    }
                    frequentContactsAdapter.notifyDataSetChanged()
                } else {
                    // Full list: the tap only shows the cap toast, and nothing is added or
                    // checked.
                    if (businessTripUserAdapter.data.size >= businessTripUserAdapter.maxCount) {
                        val toast = Toast.makeText(
                            this,
                            "仅支持${businessTripUserAdapter.maxCount}位出行人",
                            Toast.LENGTH_SHORT
                        )
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    } else {
                        // Unlike the broadcast path, company name and code come from this screen's
                        // extras, and isSelf is false because the logged-in user was excluded
                        // above.
                        currentEntity = SelectOutsidersUserEntity().apply {
                            this.userCode = info.userCode ?: ""
                            this.userName = info.userName ?: ""
                            this.userType = info.userType ?: ""
                            this.phoneNumber = info.phoneNumber ?: ""
                            this.departmentName = info.departmentName ?: ""
                            this.businessName = companyName
                            this.businessCode = companyCode
                            this.sceneName = this@ChooseBusinessTripUserActivity.sceneName
                            this.sceneId = this@ChooseBusinessTripUserActivity.sceneId

                            this.isSelf = false
                        }
                        // The entry is appended only when checkResult emits, in initData.
                        mViewModel.checkUserTravelPartner(companyCode, info.userCode)
                    }
                }
            } else {
                val toast = Toast.makeText(this, "本人不可删除", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }

        // Debounced so a double tap does not send the list twice. The commit is requested and the
        // broadcast sent without waiting for the commit's result, then the screen closes.
        viewBinding.button.setDebouncedClickListener(action = {
            val list = businessTripUserAdapter.data

            mViewModel.commitTravelPartner(list)

            val intent = Intent().apply {
                // The adapter's current list travels under "userInfo", and the action set just
                // below is different from the one this screen listens for.
                this.putExtra("userInfo", list as Serializable)
                action = "com.jallaza.travel.geelytravel_ add_business_trip_user"
            }
            LocalBroadcastManager.getInstance(TripBaseApplication.instance).sendBroadcast(intent)

            finish()
        })
    }

    override fun initObservers() {
        // Shown whenever the traveller list is empty.
        businessTripUserAdapter.emptyView =
            LayoutInflater.from(this).inflate(R.layout.item_business_choose_user_empty, null)

        // Travellers go in recyclerView1, frequent contacts in recyclerView2, whose visibility the
        // frequentOutcasts observer controls.
        viewBinding.recyclerView1.adapter = businessTripUserAdapter
        viewBinding.recyclerView2.adapter = frequentContactsAdapter
    }
}
