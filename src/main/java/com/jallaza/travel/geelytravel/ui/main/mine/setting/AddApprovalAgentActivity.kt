/*
 * Collects an agent plus a start and end date for an approval entrustment, then posts them to the
 * data-center service. Each row launches a picker with its own request code (101 agent, 102 start,
 * 103 end). onActivityResult stores the returned value and mirrors it into a hint TextView, and
 * checkSaveEnable reads those TextViews to gate the save button. Saving converts both date strings
 * to epoch milliseconds, and on success the screen returns RESULT_OK to its caller and closes.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.ApprovalPersonListBean
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseDateActivity
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import kotlinx.android.synthetic.main.activity_add_approval_agent.*
import java.text.SimpleDateFormat
import java.util.Locale

class AddApprovalAgentActivity : BaseActivity() {
    /**
     * Null until SearchAgentActivity returns a selection under request code 101.
     */
    private var user: ApprovalPersonListBean? = null
    /**
     * Built from the picker's year, month and date extras joined with dashes; stays empty until a
     * date is chosen.
     */
    private var startTime = ""
    private var endTime = ""

    override fun layoutId(): Int {
        return R.layout.activity_add_approval_agent
    }

    override fun initView() {
    }

    override fun initListener() {
        // Runs once at setup, so save starts disabled while all three hints are still empty.
        checkSaveEnable()
        rl_agent.setOnClickListener {
            // These request codes must match the branches in onActivityResult, or the picked value
            // is silently ignored.
            startActivityForResult(Intent(this, SearchAgentActivity::class.java), 101)
        }
        rl_start_time.setOnClickListener {
            startActivityForResult(Intent(this, ChooseDateActivity::class.java), 102)
        }
        rl_end_time.setOnClickListener {
            startActivityForResult(Intent(this, ChooseDateActivity::class.java), 103)
        }
        tv_save.setOnClickListener {
            val body = CommonRequestBody().apply {
                userCode = user?.userCode
                // The pattern matches the dash-joined strings built in onActivityResult, and
                // parsing uses the device's default time zone.
                var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                // getTime yields milliseconds since the epoch at local midnight of the chosen day.
                entrustDateStart = sdf.parse(startTime) .time
                entrustDateEnd = sdf.parse(endTime) .time
            }

            val observable = RetrofitManager.getDataCenterService().addApprovalEntrust(
                RequestUtils.getRequestBody(body)
            )

            observable.compose(RxSchedulers.ioToMain())
                .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(t: Any) {
                    Toast.makeText(this@AddApprovalAgentActivity, "保存成功", Toast.LENGTH_SHORT)
                        .show()
                    // Signals the launching screen that an entrustment was added, so it can react
                    // to the new entry.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onFailure(msg: String?, code: String?) {
                    Toast.makeText(this@AddApprovalAgentActivity, msg!!, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the earlier value untouched, but control still falls through
        // to checkSaveEnable.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                101 -> {
                    user =
                        data?.getSerializableExtra("user") as ApprovalPersonListBean
                    tv_hint_agent.text = user?.name
                }
                102 -> {
                    // The extras are concatenated as received; a missing extra puts the text
                    // "null" in that slot.
                    startTime = "${data?.getStringExtra("year")}-${data?.getStringExtra("month")}-${data?.getStringExtra("date")}"
                    tv_hint_start_time.text = startTime
                }
                103 -> {
                    endTime = "${data?.getStringExtra("year")}-${data?.getStringExtra("month")}-${data?.getStringExtra("date")}"
                    tv_hint_end_time.text = endTime
                }
            }
        }
        // Re-evaluated after every returned result, whichever picker produced it.
        checkSaveEnable()
    }

    private fun checkSaveEnable() {
        // The hints stand in for the stored fields; for example, with the agent and start date set
        // but the end date empty, the button stays disabled.
        tv_save.isEnabled =
            tv_hint_agent.text.isNotEmpty() && tv_hint_start_time.text.isNotEmpty() && tv_hint_end_time.text.isNotEmpty()
    }

}
