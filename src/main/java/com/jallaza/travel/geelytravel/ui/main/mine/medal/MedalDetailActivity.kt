/*
 * Shows the details of one medal: the id comes from the launching intent, the presenter fetches
 * the medal's info, and setMedalInfo draws one of three layouts chosen by its status string.
 * initView attaches this activity to the presenter, and onDestroy detaches it. A BaseQuickAdapter
 * lists the medal's rules, each with progress toward its target. When a light request succeeds,
 * lightSuccess fetches the data again and sets a flag on the shared MedalSetting object.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.medal

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.MedalDetailContract
import com.jallaza.travel.geelytravel.architecture.presenter.MedalDetailPresenter
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.MedalInfo
import com.jallaza.travel.geelytravel.bean.MedalSetting
import com.jallaza.travel.geelytravel.bean.Rule
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import java.text.SimpleDateFormat
import kotlinx.android.synthetic.main.activity_medal_detail.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource

class MedalDetailActivity : BaseActivity(), MedalDetailContract.View {

    /**
     * Falls back to 0 when the intent or its extra is missing. The same id is later sent back when
     * lighting the medal.
     */
    private var medalId: Long = 0

    /**
     * Lazy, so the same instance handles attach, fetch, light and detach.
     */
    private val medalDetailPresenter: MedalDetailPresenter by lazy { MedalDetailPresenter() }
    private lateinit var ruleAdapter: BaseQuickAdapter<Rule, BaseViewHolder>

    override fun showError(message: String) {
        RequestUtils.alertTip(this, "提示", message, "")
    }

    override fun initData() {
        medalId = intent?.getLongExtra("medalId", 0) ?: 0
        medalDetailPresenter.getMedalInfo(medalId)
    }

    override fun initListener() {
        iv_return.setOnClickListener { finish() }
    }

    override fun initView() {
        StatusBarUtils.setStatusBar(window)
        medalDetailPresenter.attachView(this)
        // Each rule row shows its progress as "showDesc(ownNum/complianceNum)". For example,
        // ownNum 3 with complianceNum 5 gives "(3/5)" and the grey style, while 5/5 or more uses
        // the highlight icon and colour.
        ruleAdapter = object : BaseQuickAdapter<Rule, BaseViewHolder>(R.layout.item_medal_condition) {
            override fun convert(helper: BaseViewHolder, item: Rule?) {
                val imgIcon = helper.getView<ImageView>(R.id.iv_medal_status_icon)
                val txtTitle = helper.getView<TextView>(R.id.tv_condition_num)
                val txtDesc = helper.getView<TextView>(R.id.tv_condition_desc)
                // Asserts that the row item is non-null, so the lines below can use it without
                // safe calls.
                item!!
                txtDesc?.text = item.ruleDesc
                txtTitle?.text = "${item.showDesc}(${item.ownNum}/${item.complianceNum})"
                if (item.ownNum >= item.complianceNum) {
                    imgIcon?.setImageResource(R.drawable.medal_light)
                    txtTitle?.textColorResource = R.color.c_fdbe03
                    txtDesc?.textColorResource = R.color.c_fdbe03
                } else {
                    imgIcon?.setImageResource(R.drawable.medal_info_dark)
                    txtTitle?.textColorResource = R.color.c_9c9c9c
                    txtDesc?.textColorResource = R.color.c_9c9c9c
                }
            }
        }
        rv_condition?.apply {
            layoutManager = LinearLayoutManager(this@MedalDetailActivity)
            adapter = ruleAdapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the attachView call in initView.
        medalDetailPresenter.detachView()
    }

    override fun setMedalInfo(medalInfo: MedalInfo) {
        ruleAdapter.setNewData(medalInfo.ruleList)
        // "0" disables the button and shows the conditions. "1" shows the user's lighting rank and
        // date, with a share button. "2" shows the conditions and a button that lights the medal.
        // Any other value leaves the views as they were.
        when (medalInfo.medalStatus) {
            "0" -> {
                Glide.with(this)
                        .load(medalInfo.medalLogoDark)
                        .into(iv_medal)
                tv_medal_name.text = medalInfo.medalName
                tv_info_head.text = "已有 "
                tv_info_number.text = medalInfo.litPersonNum.toString()
                tv_info_footer.text = " 位点亮此勋章的吉利人"
                tv_confirm.isEnabled = false
                tv_confirm.text = "待点亮"
                tv_confirm.textColorResource = R.color.c_9c9c9c
                ll_condition.visibility = View.VISIBLE
                tv_time.visibility = View.GONE
            }

            "1" -> {
                Glide.with(this)
                        .load(medalInfo.medalLogoBright)
                        .into(iv_medal)
                tv_medal_name.text = medalInfo.medalName
                tv_info_head.text = "您是第 "
                tv_info_number.text = medalInfo.lightingNum.toString()
                tv_info_footer.text = " 位点亮此勋章"
                tv_confirm.isEnabled = true
                tv_confirm.text = "嘚瑟一下"
                tv_confirm.textColorResource = R.color.c_fdbe03
                ll_condition.visibility = View.GONE
                tv_time.visibility = View.VISIBLE
                // The lighting date is formatted as year, month and day separated by dots.
                tv_time.text = "点亮于" + SimpleDateFormat("yyyy.MM.dd").format(medalInfo.lightingDate)
                tv_confirm.setBackgroundResource(R.drawable.selector_color_333_to_fdbe03_r4)
                // Passes the whole MedalInfo to the share screen under the key "medalInfo".
                tv_confirm.setOnClickListener {
                    startActivity<SingleMedalShareActivity>("medalInfo" to medalInfo)
                }
            }

            "2" -> {
                //弹性动画
                val force = SpringForce(0F).setDampingRatio(0.2F).setStiffness(50F)
                // Starts the logo tilted 25 degrees and springs it back to 0. The low damping
                // ratio of 0.2 makes it swing past 0 several times, and the stiffness of 50 keeps
                // the motion slow.
                val anim = SpringAnimation(iv_medal, DynamicAnimation.ROTATION).setSpring(force)
                anim.setStartValue(25F)
                anim.start()

                Glide.with(this)
                        .load(medalInfo.medalLogoDark)
                        .into(iv_medal)
                tv_medal_name.text = medalInfo.medalName
                tv_info_head.text = "已有 "
                tv_info_number.text = medalInfo.litPersonNum.toString()
                tv_info_footer.text = " 位点亮此勋章的吉利人"
                tv_confirm.isEnabled = true
                tv_confirm.text = "确认点亮"
                tv_confirm.textColorResource = R.color.c_fdbe03
                ll_condition.visibility = View.VISIBLE
                tv_time.visibility = View.GONE
                tv_time.text = "点亮于" + SimpleDateFormat("yyyy.MM.dd").format(medalInfo.lightingDate)
                tv_confirm.setOnClickListener {
                    // Uses the id from the intent, not one from medalInfo. On success the
                    // presenter calls lightSuccess.
                    medalDetailPresenter.lightMedal(medalId)
                }
            }

            else -> {

            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_medal_detail

    override fun lightSuccess() {
        // Runs the fetch again, so the screen is redrawn from whatever status the server now
        // returns.
        initData()
        MedalSetting.lightSuccess = true
    }

}
