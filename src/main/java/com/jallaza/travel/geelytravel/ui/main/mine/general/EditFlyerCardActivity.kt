/*
 * Edits the number of an existing travel card that arrives as the "card" extra. initView fills the
 * number field and a label showing the airline and club. The save button checks for a non-empty
 * number and then calls save(). save() passes the card id as its own argument and sends a body
 * holding only the new number. On "Z000" the screen returns RESULT_OK and closes.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.general

import android.app.Activity
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.TravelCard
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_edit_flyer_card.*

class EditFlyerCardActivity : BaseActivity() {
    override fun initListener() {

        iv_clear.setOnClickListener {
            et_card_number.setText("")
        }

        tv_save.setOnClickListener {
            if (et_card_number.text.isNotEmpty()) {
                save()
            } else {
                Toast.makeText(this@EditFlyerCardActivity, "请输入卡号", Toast.LENGTH_SHORT).show()
            }
        }

    }

    override fun initView() {
        // Assigned here; the null initializer of the property declared below runs at construction,
        // before initView.
        travelCard = intent?.getSerializableExtra("card") as TravelCard?
        et_card_number.setText(travelCard?.cardNumber)
        // The airline name and club name are joined by a bar with two spaces on each side, e.g. "A
        // |  B".
        tv_club_name.text = "${travelCard?.airlineName}  |  ${travelCard?.clubName}"
    }

    override fun initData() {
    }

    private var travelCard: TravelCard? = null

    // Airline and club are not resent; only the card number in the body changes.
    private fun save() {
        val body = CommonRequestBody().apply {
            cardNumber = et_card_number.text.toString()
        }
        CompositeDisposable().add(
            RetrofitManager.getDataCenterService()
                .changeFlyerCard(
                    travelCard?.cardId.toString(),
                    RequestUtils.getRequestBody(body)
                )
                .compose(RxSchedulers.ComposeTransformers.rxSchedulerHelper())
                .subscribe({
                    // On any code other than "Z000", a message is shown and the screen stays open.
                    if (it.code == "Z000") {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        // Unlike the add screen, the server's message is not shown, so failed
                        // codes and request errors look the same to the user.
                        Toast.makeText(this@EditFlyerCardActivity, "保存失败", Toast.LENGTH_SHORT).show()
                    }
                }, {
                    Toast.makeText(this@EditFlyerCardActivity, "保存失败", Toast.LENGTH_SHORT).show()
                })
        )
    }

    override fun layoutId() = R.layout.activity_edit_flyer_card
}
