/*
 * Lets the user set a gesture password by drawing a pattern twice on the locker view. The listener
 * installed in initListeners sends each finished drawing to onPatternComplete, which rejects short
 * patterns, stores the first drawing in firstPassword and compares the second with it. A matching
 * pair is turned into a string by PatternHelper and posted to the data center service. Success
 * sets the GestureSetting flag and finishes with RESULT_OK; a mismatch or a failed request clears
 * firstPassword, so drawing starts over. updateTip is the single place that writes the prompt text
 * and its color.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.gesture

import android.app.Activity
import androidx.core.content.ContextCompat
import com.github.ihsg.patternlocker.OnPatternChangeListener
import com.github.ihsg.patternlocker.PatternLockerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.bean.GestureSetting
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.databinding.SettingActivityGestureBinding
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.RxSchedulers

/**
 * 设置手势密码：绘制两次一致后保存到服务端，成功后以 RESULT_OK 结束
 */
class GestureSettingActivity : BaseVBActivity<SettingActivityGestureBinding>() {

    private val patternHelper = PatternHelper()

    /** 第一次绘制的手势，为空表示尚未绘制 */
    private var firstPassword: String? = null

    override fun initViews() {
        val lockerView = viewBinding.patternLockerView
        val coloredCellPainter = ColoredCellPainter()
            .setInactiveColor(lockerView.hitColor)
            .setActiveColor(lockerView.errorColor)
        lockerView.setHitCellView(coloredCellPainter).setNormalCellView(DefaultCellPainter()).build()
        updateTip("请绘制手势密码", true)
    }

    override fun initData() {
    }

    override fun initListeners() {
        viewBinding.patternLockerView.setOnPatternChangedListener(object : OnPatternChangeListener {
            override fun onStart(view: PatternLockerView) {
            }

            override fun onChange(view: PatternLockerView, hitIndexList: MutableList<Int>) {
            }

            override fun onComplete(view: PatternLockerView, hitIndexList: MutableList<Int>) {
                onPatternComplete(view, hitIndexList)
            }

            override fun onClear(view: PatternLockerView) {
            }
        })
    }

    private fun onPatternComplete(view: PatternLockerView, hitIndexList: List<Int>) {
        // A pattern with fewer than MIN_CELLS (4) cells is rejected without touching
        // firstPassword, so a short second drawing keeps the first one. For example, hitting cells
        // 0, 1 and 2 shows the error, and the next drawing is still compared with the stored first
        // pattern.
        if (hitIndexList.size < MIN_CELLS) {
            view.updateState(true)
            updateTip("至少连接${MIN_CELLS}个点，请重新绘制", false)
            return
        }
        val password = patternHelper.toPassword(hitIndexList)
        val first = firstPassword
        // On the first complete drawing the pattern is remembered and the user is asked to confirm
        // it. Comparing the strings is enough because toPassword keeps the hit order, so [0,1,2,5]
        // and [5,2,1,0] give different passwords.
        if (first == null) {
            firstPassword = password
            view.updateState(false)
            updateTip("请再次绘制手势密码", true)
        } else if (first == password) {
            view.updateState(false)
            saveGesturePassword(password)
        } else {
            // After a mismatch the first drawing is dropped, so the next drawing counts as a new
            // first one rather than another confirmation.
            firstPassword = null
            view.updateState(true)
            updateTip("两次绘制不一致，请重新绘制", false)
        }
    }

    /**
     * isOk picks between two color resources, one for prompts and one for errors.
     */
    private fun updateTip(message: String, isOk: Boolean) {
        viewBinding.xTip.text = message
        viewBinding.xTip.setTextColor(
            ContextCompat.getColor(this, if (isOk) R.color.color_0176ef else R.color.color_fb3007)
        )
    }

    private fun saveGesturePassword(password: String) {
        // The password is sent in a CommonRequestBody converted by RequestUtils. The waiting
        // dialog stays up until one of the two callbacks dismisses it.
        val body = CommonRequestBody()
        body.password = password
        RequestUtils.showDialog(this, "请稍后")
        RetrofitManager.getDataCenterService().saveGesturePassword(RequestUtils.getRequestBody(body))
            .compose(RxSchedulers.io_main())
            .subscribe(object : BaseObserver<NoneResult>() {
                override fun onSuccess(t: NoneResult) {
                    RequestUtils.dismissDialog(this@GestureSettingActivity)
                    // The shared flag is set before finishing, so any screen that reads it after
                    // the RESULT_OK sees the new state.
                    GestureSetting.hasGesturePassword = true
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onFailure(msg: String?, code: String?) {
                    RequestUtils.dismissDialog(this@GestureSettingActivity)
                    // Clearing firstPassword means the pattern must be drawn twice again after a
                    // failed save, and the server message is added to the tip.
                    firstPassword = null
                    updateTip("设置失败，$msg", false)
                }
            })
    }

    companion object {
        private const val MIN_CELLS = 4
    }
}
