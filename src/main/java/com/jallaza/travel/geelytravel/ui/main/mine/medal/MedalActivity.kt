/*
 * Shows the signed-in user's medal wall: their name and avatar from LoginSetting, then a
 * three-column grid of medals whose look depends on each medal's status string. initView attaches
 * the presenter and creates the lateinit adapter, so it must run before initListener registers the
 * item click on it. The presenter delivers results through setData, which keeps the MedalBean for
 * the share button and refills the grid. onResume reloads through initData when
 * MedalSetting.lightSuccess is set, and onDestroy detaches the presenter.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.medal

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.MedalCntract
import com.jallaza.travel.geelytravel.architecture.presenter.MedalPresenter
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.Medal
import com.jallaza.travel.geelytravel.bean.MedalBean
import com.jallaza.travel.geelytravel.bean.MedalSetting
import com.jallaza.travel.geelytravel.extend.runLayoutAnimation
import com.jallaza.travel.geelytravel.utils.StatusBarUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.activity_medal.*

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.startActivity

class MedalActivity : BaseActivity(),
    MedalCntract.View {
    private val presenter: MedalPresenter by lazy {
        MedalPresenter()
    }
    private lateinit var medalAdapter: BaseQuickAdapter<Medal, BaseViewHolder>
    /**
     * Null until setData runs; while null, tapping share does nothing.
     */
    private var medalBean: MedalBean? = null

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun layoutId(): Int {
        return R.layout.activity_medal
    }

    override fun initView() {
        StatusBarUtils.setStatusBar(window)
        presenter.attachView(this)

        tv_user_name.text = LoginSetting.userName
        Glide.with(this)
            .load(LoginSetting.userAvatar)
            .placeholder(R.mipmap.gecco_user_avatar)
            .error(R.mipmap.gecco_user_avatar)
            .into(civ_user_avatar)


        medalAdapter = object : BaseQuickAdapter<Medal, BaseViewHolder>(R.layout.item_medal) {
            override fun convert(helper: BaseViewHolder, item: Medal) {
                val medalLogo = helper.getView<ImageView>(R.id.iv_logo)
                val tvMedalName = helper.getView<TextView>(R.id.tv_medal_name)
                val statusOrDate = helper.getView<TextView>(R.id.tv_date_status)

                tvMedalName?.text = item.medalName

                // A status other than "0", "1" or "2" sets only the name, so that row's logo and
                // status text are left untouched.
                when (item.medalStatus) {
                    // not lit: show how many people have lit it
                    "0" -> {
                        statusOrDate?.text = "${item.litPersonNum}人已点亮"
                        Glide.with(this@MedalActivity).load(item.medalLogoDark).into(medalLogo)
                    }
                    // lit: show the lighting date and allow sharing
                    "1" -> {
                        // tv_share belongs to the activity, not the row, so it becomes visible as
                        // soon as any lit medal is bound and is never hidden again here.
                        tv_share.visibility = View.VISIBLE
                        // lightingDate is read as epoch milliseconds and shown as year/month/day.
                        statusOrDate?.text = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(
                            Date(item.lightingDate)
                        )
                        Glide.with(this@MedalActivity).load(item.medalLogoBright).into(medalLogo)
                    }
                    // ready to be lit: swing the logo to draw attention
                    "2" -> {
                        statusOrDate?.text = "待点亮"
                        Glide.with(this@MedalActivity).load(item.medalLogoDark).into(medalLogo)
                        // The spring rests at 0 degrees and the animation starts at 25, so the
                        // logo swings from a 25-degree tilt back toward upright; damping 0.2 makes
                        // it overshoot and rock several times, and stiffness 50 keeps the motion
                        // slow.
                        val springForce = SpringForce(0f)
                            .setDampingRatio(0.2f)
                            .setStiffness(50f)

                        SpringAnimation(medalLogo, DynamicAnimation.ROTATION)
                            .setSpring(springForce)
                            .setStartValue(25f)
                            .start()

                        // Only ready-to-light rows get this background.
                        statusOrDate?.run {
                            backgroundResource = R.mipmap.gecco_not_light_medal
                        }
                    }
                }


            }
        }
        rv_medal?.run {
            layoutManager = GridLayoutManager(this@MedalActivity, 3, GridLayoutManager.VERTICAL, false)
            adapter = medalAdapter
        }
    }

    override fun initListener() {
        iv_return.setOnClickListener {
            finish()
        }

        tv_share.setOnClickListener {
            // A null bean or list gives null, and a list with no lit medals gives an empty list;
            // either way the share screen does not open.
            val rangeMedal = medalBean?.medalList?.filter {
                it.medalStatus == "1"
            }
            if (!rangeMedal.isNullOrEmpty()) {
                // The whole bean is passed, not the filtered lit list.
                startActivity<MedalShareActivity>("medalBean" to medalBean)
            }
        }

        // The tapped medal's id is passed to the detail screen.
        medalAdapter.setOnItemClickListener { adapter, _, position ->
            val medal = adapter.data[position] as Medal
            startActivity<MedalDetailActivity>("medalId" to medal.medalId)
        }
    }


    override fun setData(medalBean: MedalBean) {
        this.medalBean = medalBean
        tv_range.text = medalBean.companyRanking
        tv_flight_num.text = medalBean.flightsNum.toString()
        tv_total_num.text = "共获得${medalBean.totalMedals}枚"
        // Replaces the whole adapter list with the new one, and runLayoutAnimation then plays the
        // grid's entry animation.
        medalAdapter.setNewData(medalBean.medalList)
        rv_medal.runLayoutAnimation()
    }

    override fun initData() {
        presenter.getMedals()
    }

    override fun onResume() {
        super.onResume()
        // reload once a medal has been lit elsewhere
        if (MedalSetting.lightSuccess) {
            // This only asks the presenter for fresh data, and the grid changes when setData is
            // called. Meanwhile notifyDataSetChanged rebinds the rows already shown. Clearing the
            // flag afterwards limits this to one reload per lit medal.
            initData()
            medalAdapter.notifyDataSetChanged()
            MedalSetting.lightSuccess = false
        }

    }
}
