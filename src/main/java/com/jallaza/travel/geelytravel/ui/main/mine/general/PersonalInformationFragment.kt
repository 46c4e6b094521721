/*
 * Shows the signed-in user's profile: name, staff number, optional phone, email and job grade,
 * saved travel documents and organization list. Loading starts in initData through the view model.
 * startObserve turns its LiveData results into view updates, and setUserInfo rebuilds the profile
 * section each time user info arrives. Card types with the enabled flag are collected into
 * cardTypeList and passed to EditPassengerInfoActivity from either card area. User info is
 * reloaded when the card-change broadcast arrives, or on resume if CardEditSetting.saveSuccess is
 * set, and that flag is then cleared.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.general

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.model.EditPassengerInfoModel
import com.jallaza.travel.geelytravel.base.BaseVMReceiverFragment
import com.jallaza.travel.geelytravel.bean.CardEditSetting
import com.jallaza.travel.geelytravel.bean.Organization
import com.jallaza.travel.geelytravel.bean.UserCardType
import com.jallaza.travel.geelytravel.bean.UserInfo
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.onNetError
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.widget.CardInfoItemView
import kotlinx.android.synthetic.main.fragment_personal_information.*
import org.jetbrains.anko.support.v4.startActivity

class PersonalInformationFragment : BaseVMReceiverFragment<EditPassengerInfoModel>() {
    companion object {
        /**
         * Gives the fragment an empty arguments Bundle, so code that reads arguments finds a
         * Bundle rather than null.
         */
        fun create(): PersonalInformationFragment {
            val fragment = PersonalInformationFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private lateinit var organizationAdapter: BaseQuickAdapter<Organization, BaseViewHolder>
    /**
     * Filled only by the card-type observer. Entries are appended and never cleared, and this same
     * list instance is handed to the editor activity.
     */
    private val cardTypeList = mutableListOf<UserCardType>()

    override fun initData() {
        super.initData()
        // The dialog is closed by the card-type, error-message and network-error observers.
        RequestUtils.showDialog(activity, "")
        mViewModel.loadUserInfo()
        mViewModel.queryCardList()
    }

    override fun initListener() {
        super.initListener()
        // Both card areas open the editor with the same list, which holds only the card types
        // loaded by the time of the click.
        add_card_layout.setOnClickListener {
            startActivity<EditPassengerInfoActivity>("cardTypeList" to cardTypeList)
        }
        card_info_layout.setOnClickListener {
            startActivity<EditPassengerInfoActivity>("cardTypeList" to cardTypeList)
        }
    }

    override fun initView() {
        initBroadcast()
        // The adapter must be assigned here before any user info arrives, because setUserInfo
        // feeds data through this lateinit field.
        organizationAdapter = object :
            BaseQuickAdapter<Organization, BaseViewHolder>(R.layout.layout_item_department) {
            override fun convert(helper: BaseViewHolder, organization: Organization?) {
                helper.setText(R.id.department_type_tv, organization?.businessName)
                // Through the helper's visible flag, the department icon shows only when a
                // department name is present.
                helper.setGone(
                    R.id.department_type_img,
                    StringUtils.isNotEmpty(organization?.departmentName)
                )
                helper.setText(R.id.department_tv, organization?.departmentName)
            }
        }

        rv_department.layoutManager = LinearLayoutManager(activity)
        rv_department.adapter = organizationAdapter
    }

    override fun initBroadcast() {
        // This action string must match the one compared in onReceive character for character,
        // including its space.
        registerAction("com.jallaza.travel.geelytravel_ action_user_card_change")
    }

    override fun providerVMClass(): Class<EditPassengerInfoModel>? {
        return EditPassengerInfoModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        val model = mViewModel
        RequestUtils.dismissDialog(activity)

        model.userInfo.observe(this, Observer {
            setUserInfo(it)
        })

        model.cardTypeListBean.observe(this, Observer {
            RequestUtils.dismissDialog(activity)
            // Only entries whose dictFlag is 1 become card types; for example, flags 1, 0, 1 add
            // two types.
            it.forEach { bean ->
                if (bean.dictFlag == 1) {
                    val type = UserCardType(bean.dictValue, bean.dictValueName)
                    cardTypeList.add(type)
                }
            }
        })

        model.errMsg.observe(this, Observer {
            RequestUtils.dismissDialog(activity)
            Toast.makeText(activity!!, it, Toast.LENGTH_SHORT).show()
        })

        model.error.observe(this, Observer {
            // A network error reaches onNetError only when it is non-null and the fragment has an
            // activity, and the callback closes the dialog.
            it?.let { e -> activity?.let { fragmentActivity ->
                fragmentActivity.onNetError(e,{
                    RequestUtils.dismissDialog(activity)
                })
            }}
        })
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A null intent, or any other action, is ignored.
        if (intent != null) when (intent.action) {
            "com.jallaza.travel.geelytravel_ action_user_card_change" -> onRefresh()
        }
    }

    fun onRefresh() {
        mViewModel.loadUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after an edit has reported success, then resets the flag so later resumes
        // do not reload again.
        if (CardEditSetting.saveSuccess) {
            onRefresh()
            CardEditSetting.saveSuccess = false
        }
    }

    fun setUserInfo(userInfo: UserInfo) {
        tv_user_name.text = userInfo.name
        tv_employee_num.text = userInfo.workNumber
        if (StringUtils.isNotEmpty(userInfo.phoneNumber)) {
            tv_phone_num.text = userInfo.phoneNumber
            rl_phone_number.visibility = View.VISIBLE
        } else rl_phone_number.visibility = View.GONE
        if (StringUtils.isNotEmpty(userInfo.mailBox)) {
            tv_email.text = userInfo.mailBox
            rl_email.visibility = View.VISIBLE
        } else rl_email.visibility = View.GONE
        if (StringUtils.isNotEmpty(userInfo.jobGrade)) {
            // The grade is shown with a fixed suffix appended, so a grade of "5" shows as 5
            // followed by that suffix.
            tv_post.text = userInfo.jobGrade + "级"
            rl_job_grade.visibility = View.VISIBLE
        } else rl_job_grade.visibility = View.GONE
        // A null card list becomes an empty one, so the branch below shows the add-card prompt
        // instead of the card area.
        if (userInfo.cards == null) userInfo.cards = ArrayList()
        if (userInfo.cards!!.isEmpty()) {
            add_card_layout.visibility = View.VISIBLE
            tv_add_card_hint.visibility = View.VISIBLE
            card_info_layout.visibility = View.GONE
        } else {
            add_card_layout.visibility = View.GONE
            tv_add_card_hint.visibility = View.GONE
            card_info_layout.visibility = View.VISIBLE
        }
        // Old card views are cleared first; otherwise each reload would append a second copy of
        // every card.
        card_container.removeAllViews()
        userInfo.cards?.forEach { info ->
            val view = CardInfoItemView(activity!!)
            view.setInfo(info)
            card_container.addView(view)
        }
        organizationAdapter.setNewData(userInfo.organizations)
        // Name on the travel document: hidden when empty, otherwise the name and/or surname/given name
        userInfo.userExtendResponse?.apply {
            // Set visible first to undo an earlier hidden state. If userExtendResponse is null,
            // the view keeps whatever state it had before.
            tv_card_name.visibility = View.VISIBLE
            if (cardName.isNullOrEmpty() && cardSurname.isNullOrEmpty()) {
                tv_card_name.visibility = View.GONE
            } else if (cardName.isNullOrEmpty()) {
                tv_card_name.text = "$cardSurname/$cardGivenname"
            } else if (cardSurname.isNullOrEmpty()) {
                tv_card_name.text = cardName.toString()
            } else {
                // With name A, surname B and given name C, this shows "A(B/C)". Only the name and
                // surname are checked; the given name is not.
                tv_card_name.text = "$cardName($cardSurname/$cardGivenname)"
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_personal_information
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
