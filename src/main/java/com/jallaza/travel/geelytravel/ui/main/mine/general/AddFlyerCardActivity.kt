/*
 * Lets the user enter a frequent flyer card number for the airline club passed in the launching
 * intent and sends it to the data center service. initView reads the club from the "club" extra
 * and wires the title bar's right-hand action, which checks the input before calling addFlyerCard.
 * That method copies the club fields and the typed number into one request body and posts it.
 * Response code "Z000" returns RESULT_OK and closes the screen; any other code shows the server's
 * message.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.general

import android.app.Activity
import android.graphics.Color
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.AirlineClubListBean
import com.jallaza.travel.geelytravel.extend.setStatusBarFullTransparent
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_add_flyer_card.*

class AddFlyerCardActivity : BaseActivity() {

    override fun initListener() {

        // The clear icon only empties the field and submits nothing.
        iv_clear.setOnClickListener {
            et_card_number.setText("")
        }

    }

    // Set once in initView; if the intent has no "club" extra it stays null, and the airline and
    // club fields are then sent as null.
    private var airlineClubListBean: AirlineClubListBean? = null
    override fun initView() {
        setStatusBarFullTransparent()
        StatusBarUtils.setStatusBarColor(window, Color.WHITE, 1f)
        // A missing extra yields null, but an extra of another type makes this cast throw.
        airlineClubListBean = intent?.getSerializableExtra("club") as AirlineClubListBean?
        title_view?.apply {
            setRightText("完成")
            setTitle("添加常旅卡")
            setTitleColorRes(R.color.textColorAssist1)
            setRightTextColor(R.color.theme)
            setRightClick {
                // Only empty text is rejected, so a number of spaces still goes to the server.
                if (et_card_number.text.isNotEmpty()) {
                    addFlyerCard(et_card_number.text.toString())
                } else {
                    Toast.makeText(this@AddFlyerCardActivity, "请填写卡号", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun initData() {
    }

    private fun addFlyerCard(cardNumber: String) {

        val body = CommonRequestBody().apply {
            airlineCode = airlineClubListBean?.airlineCode
            airlineName = airlineClubListBean?.airlineName
            clubId = airlineClubListBean?.clubId
            clubName = airlineClubListBean?.clubName
            this.cardNumber = cardNumber
        }
        // A fresh CompositeDisposable is created for each submission.
        CompositeDisposable().add(
            RetrofitManager.getDataCenterService()
                .addTravelCard(RequestUtils.getRequestBody(body))
                .compose(RxSchedulers.ComposeTransformers.rxSchedulerHelper())
                .subscribe({
                    // "Z000" is the only code that closes the screen with RESULT_OK.
                    if (it.code == "Z000") {
                        Toast.makeText(this@AddFlyerCardActivity, "添加成功", Toast.LENGTH_SHORT).show()
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        // Other codes keep the screen open so the user can correct the number and
                        // retry.
                        Toast.makeText(this@AddFlyerCardActivity, it.message, Toast.LENGTH_SHORT).show()
                    }
                }, {
                    // Network or parsing errors reach this branch and show a generic failure toast
                    // instead of a server message.
                    Toast.makeText(this@AddFlyerCardActivity, "添加失败", Toast.LENGTH_SHORT).show()
                })
        )
    }

    override fun layoutId() = R.layout.activity_add_flyer_card


}
