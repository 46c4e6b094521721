/*
 * Collects a hotel reimbursement voucher: company, city, hotel, stay dates and an uploaded image
 * are kept in fields, and commit checks them before sending one OutsideHotelParam through
 * CreateReimbursementViewModel. Companies come from loadBusiness and are picked in a dialog. The
 * city list arrives through cityResult after a search, the hotel and dates return from child
 * screens through onActivityResult, and the image is copied to the cache and uploaded, with its
 * returned URL kept in fileUrl. commitResult ends the screen with RESULT_OK.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.reimbursement

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.CreateReimbursementViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.City
import com.jallaza.travel.geelytravel.bean.ConfirmBusiness
import com.jallaza.travel.geelytravel.bean.OrderOutsideHotel
import com.jallaza.travel.geelytravel.bean.ReimbursementHotel
import com.jallaza.travel.geelytravel.bean.params.OutsideHotelParam
import com.jallaza.travel.geelytravel.extend.copyAndConvert
import com.jallaza.travel.geelytravel.utils.DateUtils2
import kotlinx.android.synthetic.main.activity_create_reimbursement.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 新建报销凭证：企业、城市、酒店、入离店日期与凭证图片，提交后回到列表。
 * With the "orderOutsideHotel" extra (copy of an earlier record) the hotel and dates start filled.
 */
class CreateReimbursementActivity : BaseVMActivity<CreateReimbursementViewModel>() {

    /**
     * The company dialog shows the names in this list's order, so the picked index maps straight
     * back into it.
     */
    private var businessList: List<ConfirmBusiness> = emptyList()
    private var business: ConfirmBusiness? = null
    private var city: City? = null
    private var hotel: ReimbursementHotel? = null
    /**
     * Stay dates are in milliseconds; 0 means not chosen, which commit rejects.
     */
    private var startTime = 0L
    private var endTime = 0L
    /**
     * Holds the uploaded voucher's URL. It is empty while nothing is uploaded or an upload is
     * running, and commit refuses to send in that state.
     */
    private var fileUrl = ""

    override fun layoutId(): Int = R.layout.activity_create_reimbursement

    override fun providerVMClass(): Class<CreateReimbursementViewModel> = CreateReimbursementViewModel::class.java

    override fun initView() {
    }

    override fun initData() {
        (intent.getSerializableExtra("orderOutsideHotel") as? OrderOutsideHotel)?.let {
            // The copied record gives only a hotel name, so the hotel is rebuilt with the fixed id
            // "0". The city stays unset, and picking a city that has an id afterwards clears this
            // hotel, because it differs from the unset city.
            hotel = ReimbursementHotel("0", it.hotelName)
            tv_hotel.text = it.hotelName
            setDates(it.startTime, it.endTime)
        }
        mViewModel.loadBusiness()
    }

    override fun initListener() {
        rl_business.setOnClickListener {
            MaterialDialog(this).show {
                title(text = "选择企业")
                listItems(items = businessList.map { it.businessName }) { _, index, _ ->
                    setBusiness(businessList[index])
                }
            }
        }
        // The search uses an empty query; its result arrives through cityResult, which opens the
        // city dialog.
        rl_city.setOnClickListener { mViewModel.searchCity("") }
        rl_hotel.setOnClickListener {
            // The hotel search needs a city id, so a hotel can only be picked after a city.
            val cityId = city?.cityId
            if (cityId == null) {
                toast("请先选择城市")
            } else {
                startActivityForResult(
                    Intent(this, ReimbursementSearchHotelActivity::class.java).putExtra("cityId", cityId),
                    REQUEST_HOTEL
                )
            }
        }
        rl_date.setOnClickListener {
            startActivityForResult(Intent(this, ReimbursementChooseDateActivity::class.java), REQUEST_DATE)
        }
        iv_voucher.setOnClickListener {
            startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                REQUEST_IMAGE
            )
        }
        tv_commit.setOnClickListener { commit() }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.confirmBusinessResult.observe(this, Observer {
            businessList = it.orEmpty()
            // A single company needs no choice.
            if (businessList.size == 1) setBusiness(businessList[0])
        })
        mViewModel.cityResult.observe(this, Observer { cities ->
            MaterialDialog(this).show {
                title(text = "选择城市")
                listItems(items = cities.map { it.cityName.orEmpty() }) { _, index, _ ->
                    val picked = cities[index]
                    // Another city makes the chosen hotel invalid.
                    if (picked.cityId != city?.cityId) {
                        hotel = null
                        this@CreateReimbursementActivity.tv_hotel.text = ""
                    }
                    city = picked
                    this@CreateReimbursementActivity.tv_city.text = picked.cityName
                }
            }
        })
        // Only a successful upload sets fileUrl. On failure the observer below resets the hint and
        // the image, and fileUrl stays empty as upload() left it.
        mViewModel.uploadFileResult().observe(this, Observer {
            fileUrl = it.fileUrl
            tv_voucher_hint.text = "凭证已上传"
        })
        mViewModel.uploadFileState().observe(this, Observer {
            if (it == false) {
                tv_voucher_hint.text = "上传失败，请重新选择"
                iv_voucher.setImageResource(R.drawable.ic_image_placeholder)
            }
        })
        mViewModel.errorMessage.observe(this, Observer { toast(it) })
        mViewModel.commitResult.observe(this, Observer {
            toast("提交成功")
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled child screen, or one that returns no data, leaves every field as it was.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_HOTEL -> (data.getSerializableExtra("hotel") as? ReimbursementHotel)?.let {
                hotel = it
                tv_hotel.text = it.hotelName
            }
            // Missing date extras become 0, which commit treats as not chosen.
            REQUEST_DATE -> setDates(data.getLongExtra("CHECK_IN_DATE", 0L), data.getLongExtra("CHECK_OUT_DATE", 0L))
            REQUEST_IMAGE -> data.data?.let { upload(it) }
        }
    }

    private fun setBusiness(picked: ConfirmBusiness) {
        business = picked
        tv_business.text = picked.businessName
    }

    private fun setDates(start: Long, end: Long) {
        startTime = start
        endTime = end
        tv_date.text = "${DateUtils2.formatMillisWithPattern(start, "yyyy-MM-dd")} 至 ${DateUtils2.formatMillisWithPattern(end, "yyyy-MM-dd")}"
    }

    /**
     * fileUrl is reset first so commit cannot send the previous voucher while this one uploads.
     * The picked image is shown at once, the URI is copied to a cache file named after the current
     * time, and the file is posted as the multipart part "file".
     */
    private fun upload(uri: Uri) {
        fileUrl = ""
        tv_voucher_hint.text = "上传中..."
        Glide.with(this).load(uri).into(iv_voucher)
        val file = uri.copyAndConvert(this, "${cacheDir.absolutePath}${File.separator}${System.currentTimeMillis()}voucher.jpg")
        mViewModel.uploadFile(
            MultipartBody.Part.createFormData(
                "file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
        )
    }

    private fun commit() {
        // Local copies let the nullable fields smart-cast to non-null. The checks run in screen
        // order and report only the first missing field. When the request is sent, a null city id
        // becomes 0L and a null city name an empty string.
        val business = business
        val city = city
        val hotel = hotel
        when {
            business == null -> toast("请选择企业")
            city == null -> toast("请选择城市")
            hotel == null -> toast("请选择酒店")
            startTime <= 0L || endTime <= 0L -> toast("请选择入离店日期")
            fileUrl.isEmpty() -> toast("请上传凭证")
            else -> mViewModel.commit(
                OutsideHotelParam(
                    business.businessCode, city.cityId ?: 0L, city.cityName.orEmpty(),
                    hotel.hotelId, hotel.hotelName, startTime, endTime, fileUrl
                )
            )
        }
    }

    private fun toast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val REQUEST_HOTEL = 101
        private const val REQUEST_DATE = 102
        private const val REQUEST_IMAGE = 103
    }
}
