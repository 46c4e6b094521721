/*
 * Shows the signed-in user's profile from LoginSetting and links each row and icon to the screen
 * it opens. The order shortcuts pass a tab index to MyOrderActivity. startObserve binds the view
 * model's LiveData to the unread-message badge, the visibility of the reimbursement row, toasts
 * and network error handling. Each onResume requests the unread count and business list and sets
 * isRefresh, so a call to requestBusinessList only triggers a request after the page has been
 * resumed. The scan icon asks for permissions, opens the QR capture screen with request code 101,
 * and onActivityResult extracts a token from the scanned text and passes it to scanLogin.
 */
package com.jallaza.travel.geelytravel.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.MineViewModel
import com.jallaza.travel.geelytravel.base.BaseVMFragment
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.extend.onNetError
import com.jallaza.travel.geelytravel.ui.application.CarApplicationFormListActivity
import com.jallaza.travel.geelytravel.ui.main.mine.general.GeneralInformationActivity
import com.jallaza.travel.geelytravel.ui.main.mine.medal.MedalActivity
import com.jallaza.travel.geelytravel.ui.main.mine.setting.SettingActivity
import com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation.TravelRegulationActivity
import com.jallaza.travel.geelytravel.ui.main.mine.setting.reimbursement.ReimbursementListActivity
import com.jallaza.travel.geelytravel.ui.message.MessageActivity
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_mine.*
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.toast

/**
 * 个人中心
 */
class MineFragment : BaseVMFragment<MineViewModel>() {

    companion object {
        /**
         * Attaches an empty Bundle so the arguments are never null for this fragment.
         */
        fun newInstance(): MineFragment = MineFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * False until the first onResume. The shown code never resets it, so after that
     * requestBusinessList always forwards the request.
     */
    private var isRefresh = false

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun providerVMClass(): Class<MineViewModel>? = MineViewModel::class.java

    /**
     * LoginSetting is read only here, when the view is built. onResume does not refresh the
     * avatar, name or company.
     */
    override fun initView() {
        //加载头像
        Glide.with(civ_user_avatar.context)
            .load(LoginSetting.userAvatar)
            .placeholder(R.drawable.ic_image_placeholder)
            .into(civ_user_avatar)
        tv_user.text = LoginSetting.userName
        tv_company.text = LoginSetting.userCompany
        rl_message.setOnClickListener {
            startActivity<MessageActivity>()
        }
        rl_general_information.setOnClickListener {
            startActivity<GeneralInformationActivity>()
        }
        rl_travel_standard.setOnClickListener {
            startActivity<TravelRegulationActivity>()
        }
        rl_setting.setOnClickListener {
            startActivity<SettingActivity>()
        }
        iv_scan.setOnClickListener {
            // RxPermissions emits one Boolean, which is true only if all three permissions are
            // granted. Any denial takes the toast branch.
            CompositeDisposable().add(
                RxPermissions(this)
                    .request(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"
                    )
                    .subscribe {
                        if (it) {
                            var intent = Intent(activity, CaptureActivity::class.java)
                            var config = ZxingConfig()
                            config.isPlayBeep = true
                            config.isShake = true
                            config.isShowAlbum = true
                            config.reactColor = R.color.colorRed
                            config.frameLineColor = R.color.colorRed
                            config.isFullScreenScan = false
                            intent.putExtra("zxingConfig", config)
                            // Request code 101 must match the branch in onActivityResult, or the
                            // scan result is ignored.
                            startActivityForResult(intent, 101)
                        } else {
                            toast("缺少相关权限,无法获取图片")
                        }
                    }
            )
        }
        iv_medal.setOnClickListener {
            startActivity<MedalActivity>()
        }
        tv_plane.setOnClickListener {
            // The four order shortcuts share one extra key with indexes 0 to 3: plane, hotel,
            // train, taxi.
            startActivity<MyOrderActivity>("key_order_detail_index" to 0)
        }
        tv_hotel.setOnClickListener {
            startActivity<MyOrderActivity>("key_order_detail_index" to 1)
        }
        tv_train.setOnClickListener {
            startActivity<MyOrderActivity>("key_order_detail_index" to 2)
        }
        tv_taxi.setOnClickListener {
            startActivity<MyOrderActivity>("key_order_detail_index" to 3)
        }
        rl_reimbursement_voucher.setOnClickListener {
            startActivity<ReimbursementListActivity>()
        }
        rl_car_application.setOnClickListener {
            startActivity<CarApplicationFormListActivity>()
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Adds a lifecycle-bound observer to loadingState that discards every value.
        mViewModel.loadingState.observe(this, NoOpBooleanObserver)
        mViewModel.unreadMessageCount.observe(this, Observer {
            // A count of 3 shows the red dot and the text "3条新消息". Zero or a negative count hides
            // the dot with INVISIBLE, which keeps its layout space, and clears the text.
            if (it.totalMessageCount > 0) {
                iv_message_red_point.visibility = View.VISIBLE
                tv_unread_message.text = "${it.totalMessageCount}条新消息"
            } else {
                iv_message_red_point.visibility = View.INVISIBLE
                tv_unread_message.text = ""
            }
        })
        mViewModel.businessList.observe(this, Observer {
            // A null or empty list uses GONE, which removes the reimbursement row and its space
            // from the layout.
            if (it == null || it.isEmpty()) {
                rl_reimbursement_voucher.visibility = View.GONE
            } else {
                rl_reimbursement_voucher.visibility = View.VISIBLE
            }
        })
        mViewModel.toastMessage.observe(this, Observer {
            toast(it)
        })
        mViewModel.exception.observe(this, Observer { erroCallBack ->
            erroCallBack?.let { exception ->
                activity?.run {
                    // Skipped when the fragment is detached, because activity is then null. The
                    // completion callback does nothing.
                    onNetError(this, exception) { }
                }
            }

        })
    }

    // 页面显示过后才重新请求业务列表
    fun requestBusinessList() {
        if (isRefresh) {
            mViewModel.requestBusinessList()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            101 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.extras?.run {
                        val content = getString("codedContent")
                        val scannerAgreeToken = content?.let {
                            // For the content "a?token=xyz&b=1", start is 2 and the token is
                            // "xyz&b=1", so everything after the marker is kept. If the marker or
                            // the content is missing, the token is empty, and scanLogin is still
                            // called.
                            val start = it.indexOf("token=")
                            if (start < 0) "" else it.substring(start + 6)
                        } ?: ""
                        mViewModel.scanLogin(scannerAgreeToken)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set before the requests so that later requestBusinessList calls go through.
        isRefresh = true
        mViewModel.requestUnreadMessageCount()
        mViewModel.requestBusinessList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
