/*
 * Lets a company-internal booker search for a colleague, choose them as the passenger, and go on
 * to an air-ticket or hotel itinerary. Search text goes to the presenter, which sends matches back
 * through setAgentList into the list adapter. Tapping a row fetches that person's travel scenes:
 * one scene goes straight to reason, otherwise a dialog asks for a choice and calls reason back.
 * reason branches on the "type" argument: "1" asks the presenter for cabins, which return in
 * setAircraftCabins and open the air-ticket itinerary; any other value opens the hotel itinerary.
 * The presenter is attached in initView and detached in onDestroy.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.QueryBookAgentContract
import com.jallaza.travel.geelytravel.architecture.presenter.QueryBookAgentPresenter
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.BookAgent
import com.jallaza.travel.geelytravel.bean.Cabin
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.ui.main.main.ChooseTravelReasonDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelCompleteItineraryActivity
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.main.fragment_internal_stuff.*
import org.jetbrains.anko.startActivity

/**
 * 机票公司内部员工
 */
class InternalStuffFragment : BaseFragment(), QueryBookAgentContract.View,
    ChooseTravelReasonDialogFragment.IChooseReasonListener {

    /**
     * Holds the latest scene-choice dialog so reason can dismiss it after a pick; stays null until
     * a tapped passenger has other than exactly one scene.
     */
    private var chooseTravelReasonDialogFragment: ChooseTravelReasonDialogFragment? = null

    /**
     * Created on first use, which is the attachView call in initView.
     */
    private val presenter by lazy { QueryBookAgentPresenter() }

    override fun getLayoutId(): Int = R.layout.fragment_internal_stuff

    override fun initView() {
        presenter.attachView(this)
        et_search_agent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Each search asks for page 1 with the current text; returning false leaves the
                // keyboard's default handling of the action in place.
                presenter.searchAgent(et_search_agent.text.toString(), 1)
            }
            return@setOnEditorActionListener false
        }
        userAdapter = object : BaseQuickAdapter<BookAgent, BaseViewHolder>(R.layout.item_passenger_agent) {
            override fun convert(helper: BaseViewHolder, item: BookAgent?) {
                val iv_avatar = helper.getView<CircleImageView>(R.id.iv_avatar)
                Glide.with(iv_avatar?.context!!)
                        .load(item?.avatar)
                        .placeholder(R.mipmap.ic_avatar_default)
                        .into(iv_avatar)
                // A null userName becomes the literal text "null" through toString.
                helper.setText(R.id.tv_name, item?.userName.toString())
                // Missing parts become empty, so businessName "Sales" with a null organizationName
                // shows "Sales/".
                helper.setText(R.id.tv_company_department, "${item?.businessName
                        ?: ""}/${item?.organizationName ?: ""}")
            }
        }
        rv_passenger?.let { rv_passenger ->
            rv_passenger.layoutManager = LinearLayoutManager(activity)
            rv_passenger.adapter = userAdapter
        }
        userAdapter.setOnItemClickListener { adapter, _, position ->
            val bookAgent = adapter.data[position] as BookAgent
            // Scenes are loaded for the tapped passenger's userCode each time a row is tapped.
            RetrofitManager.regulationService.getScenes(bookAgent.userCode)
                    .compose(RxSchedulers.ComposeTransformers())
                    .subscribe(object : BaseObserver<List<SceneBean>>() {
                        override fun onSuccess(data: List<SceneBean>) {
                            // The global passenger name is set only on success, before either
                            // branch runs.
                            ModeSetting.passengerName = bookAgent.userName
                            // Only exactly one scene skips the dialog; an empty list or several
                            // scenes both open it.
                            if (data.size == 1) {
                                reason(data[0], bookAgent.userCode, bookAgent.userName)
                            } else {
                                chooseTravelReasonDialogFragment = ChooseTravelReasonDialogFragment.newInstance(data, bookAgent.userCode, bookAgent.userName)

                                chooseTravelReasonDialogFragment?.let {
                                    it.isCancelable = true
                                    it.setChooseReasonListener(this@InternalStuffFragment)
                                    if (it.isAdded) {
                                        it.dismiss()
                                    } else {
                                        it.show(childFragmentManager, "chooseTravelReasonDialogFragment")
                                    }
                                }
                            }
                        }

                        override fun onFailure(message: String?, code: String?) {
                            RequestUtils.alertTip(activity, "提示", message
                                    ?: "", "")
                        }

                    })
        }
        // Clears only the search text; the list keeps the last results.
        tv_cancel.setOnClickListener {
            et_search_agent.setText("")
        }
    }

    override fun lazyLoad() {
    }

    override fun showTips(message: String) {
        Toast.makeText(activity!!, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Assigned in initView, so setAgentList arriving before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userAdapter: BaseQuickAdapter<BookAgent, BaseViewHolder>
    override fun setAgentList(bookAgentList: List<BookAgent>) {
        userAdapter.setNewData(bookAgentList)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun setAircraftCabins(sceneBean: SceneBean, passengerCode: String, passengerName: String,
        cabins: List<Cabin>) {
        // Passes the chosen scene, passenger and returned cabin list as extras to the air-ticket
        // itinerary screen.
        activity!!.startActivity<AirTicketCompleteItineraryActivity>("sceneBean" to sceneBean, "passengerCode" to passengerCode, "passengerName" to passengerName, "cabins" to cabins)
    }

    override fun reason(sceneBean: SceneBean, passengerCode: String, passengerName: String) {
        // The global scene id is set before branching so both the air and hotel paths see the
        // chosen scene.
        LoginSetting.sceneId = sceneBean.sceneId
        // Safe call: when the single-scene path led here and no dialog was made, nothing is
        // dismissed.
        chooseTravelReasonDialogFragment?.dismiss()
        //1 机票，其他为酒店
        if (arguments?.getString("type") == "1") {
            // The cabin result returns asynchronously through setAircraftCabins.
            presenter.getAircraftCabins(sceneBean, passengerCode, passengerName, sceneBean.sceneId)
        } else {
            // The hotel screen gets only the scene and passenger code, not the name.
            activity!!.startActivity<HotelCompleteItineraryActivity>("scene" to sceneBean, "passengerCode" to passengerCode)
        }
    }

    companion object {
        /**
         * Stores type in the arguments, where reason reads it; "1" selects air tickets, anything
         * else hotels.
         */
        fun newInstance(type: String): InternalStuffFragment {
            val airTicketFragment = InternalStuffFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            airTicketFragment.arguments = bundle
            return airTicketFragment
        }
    }
}
