/*
 * Lets the user edit room-share remarks for each guest and return them to the caller. initViews
 * loads the cached remark list into the adapter, keeping only entries whose orderRemarkResults
 * pass isNotEmptyList. Tapping an item stores its position and opens
 * HotelShareChooseCommonDateActivity, passing data through CacheManager. onActivityResult then
 * writes the chosen value back at that stored position. The confirm button checks required fields,
 * turns each guest's key/value pairs into a RequestRemark, caches the edited list and finishes
 * with the result.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.widget.Toast
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.databinding.ActivityRoomShareRemakeBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyList
import com.jallaza.travel.geelytravel.ui.hotel.create.adapter.RequestRemark
import com.jallaza.travel.geelytravel.ui.hotel.create.adapter.RoomShareRemakeAdapter
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.RoomShareUserRemakeInfo
import com.jallaza.travel.geelytravel.utils.CacheManager
import com.google.gson.Gson
import com.jallaza.travel.geelytravel.GsonHolder as AppGson
import org.jetbrains.anko.internals.AnkoInternals
import java.io.Serializable

class RoomShareRemakeActivity : BaseVBActivity<ActivityRoomShareRemakeBinding>() {


    /**
     * Stays -1 until an item is tapped. onActivityResult uses it as the adapter index, so it only
     * holds a real row after a tap.
     */
    private var position = -1
    private lateinit var mAdapter: RoomShareRemakeAdapter

    companion object {
        /**
         * Opens this screen with no extras. The caller's onActivityResult receives the
         * "selectRemark" extra under the given requestCode.
         */
        fun start(
            activity: Activity,
            requestCode: Int
        ) {
            val pairs = emptyArray<Pair<String, Any?>>()
            Gson().toJson(pairs)
            AnkoInternals.internalStartActivityForResult(
                activity,
                RoomShareRemakeActivity::class.java,
                requestCode,
                pairs
            )
        }
    }


    /**
     * Hands data to the chooser through three fixed CacheManager keys, not intent extras, so the
     * chooser must read those same keys. The keywords string is split on commas, so "a,b" becomes
     * ["a","b"] and "" becomes [""].
     */
    private fun openShareChooser(keywords:String, content: String) {
        val keywordList = keywords.split(",")
        val titlePair = Pair("title", "remark")

        CacheManager.put(
            "GHotelShare202111Content",
            content
        )
        CacheManager.put(
            "GHotelShare202111KeywordList",
            keywordList as Serializable
        )
        CacheManager.put(
            "GHotelShare202111AccountInfoList",
            keywordList
        )

        val pairs = arrayOf(titlePair)
        Gson().toJson(pairs)
        // Request code 2065 must match the branch in onActivityResult, or the chosen value is
        // never written back.
        AnkoInternals.internalStartActivityForResult(
            this,
            HotelShareChooseCommonDateActivity::class.java,
            2065,
            pairs
        )
    }
    
    override fun initViews() {

        // Reads the list that initData saved under this same key on an earlier confirm, so earlier
        // edits reappear.
        val roomUserRemark = CacheManager.get("roomUserRemark", ArrayList<RoomShareUserRemakeInfo>())
        //初始化
        val data: ArrayList<RoomShareUserRemakeInfo> = ArrayList()
        data.addAll(roomUserRemark.filter { it.orderRemarkResults.isNotEmptyList() })
        mAdapter = RoomShareRemakeAdapter(
            data, { mPosition, remark, content ->
                position = mPosition
                // The position is saved before the chooser opens, because the result comes back
                // asynchronously with no row index.
                openShareChooser(remark, content)
            }
        )
        viewBinding.recyclerView.adapter = mAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for 2065 is handled, so a cancelled chooser leaves the row unchanged.
        // Missing extras become empty strings.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    2065 -> {
                        mAdapter.updateItemValue(
                            position,
                            data?.getStringExtra("selectDate") ?: "",
                            data?.getStringExtra("content") ?: ""
                        )
                    }
                }
            }
        }

    }

    override fun initData() {
        viewBinding.button.setOnClickListener {
            val list = mAdapter.collectRemarks()
            // Nothing is saved or returned unless every required field has a value.
            if (validateRemarks(list)) {
                val selectRemark = ArrayList<RequestRemark>()
                list.forEach {
                    // LinkedHashMap keeps the field order. If two fields share a selectKey, the
                    // later value replaces the earlier one.
                    val orderRemarkResults = LinkedHashMap<String, String?>()
                    it.orderRemarkResults.forEach { remark ->
                        orderRemarkResults[remark.selectKey] = remark.selectValue

                    }
                    // The per-guest map goes in as a JSON string, so each RequestRemark carries
                    // nested JSON rather than an object.
                    selectRemark.add(RequestRemark(it.checkInCode, it.checkInName, AppGson.toJson(orderRemarkResults)))
                }
                val remarkString: String = AppGson.toJson(selectRemark)
                CacheManager.put("roomUserRemark", list)
                val intent = Intent()
                intent.putExtra("selectRemark", selectRemark)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }


        }
    }

    /**
     * Stops at the first required field (isRequired "1") whose selectValue is null or empty. It
     * shows one centred toast and returns false. An empty list passes. Type "1" gives the "please
     * choose" wording (请选择) and any other type gives "please fill in" (请填写), each after "<name>'s
     * <key> is missing".
     */
    private fun validateRemarks(mRemarkUserInfoList: List<RoomShareUserRemakeInfo>): Boolean {
        for (info in mRemarkUserInfoList) {
            for (remark in info.orderRemarkResults) {
                if (remark.isRequired == "1") {
                    if (remark.selectValue.isNullOrEmpty()) {
                        val vipInfo: String? = "${info.checkInName}的"
                        val vipError: String = "${vipInfo}${remark.selectKey}缺失,"
                        if (remark.type == "1") {
                            val toast = Toast.makeText(
                                this,
                                "${vipError}请选择${remark.selectKey}",
                                Toast.LENGTH_SHORT
                            )
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                        } else {
                            val toast = Toast.makeText(
                                this,
                                "${vipError}请填写${remark.selectKey}",
                                Toast.LENGTH_SHORT
                            )
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                        }
                        return false
                    }
                }
            }
        }
        return true
    }
}
