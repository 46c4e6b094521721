/*
 * Collects hotel feedback: one chosen feedback category, free text, and up to four photos from the
 * camera or gallery, then sends it through HotelFeedBackViewModel. Photos live in `pictures`,
 * which always ends with a Uri.EMPTY placeholder that the grid draws as the add cell, and new
 * photos are inserted just before it. On submit, each photo is compressed into a temp file and
 * uploaded on its own. The upload observer collects the returned URLs and submits the feedback
 * once it has one URL per photo. Without photos, the feedback is submitted directly, and the
 * success or failure observers close the loading dialog opened at submit.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.HotelFeedBackViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.copyAndConvert as copyAndCompress
import com.jallaza.travel.geelytravel.extend.makeCall
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.utils.FileUriUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.activity_hotel_feed_back.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 *  desc：酒店页面反馈页面
 */
class HotelFeedBackActivity : BaseVMActivity<HotelFeedBackViewModel>() {
    /**
     * The four flags are mutually exclusive: each row listener sets one to true and the others to
     * false, and submit stops while all four are false.
     */
    private var isLoseAgreement = false
    private var isPriceExpansive = false
    private var isWrongHotelInfo = false
    private var isOtherFeedBack = false
    /**
     * Label sent as the feedback type; it stays empty until a category row is tapped.
     */
    private var feedbackType = ""
    /**
     * Shared with the adapter through setNewData. The last element is the Uri.EMPTY placeholder,
     * so the photo count is always size - 1.
     */
    private lateinit var pictures: MutableList<Uri>
    /**
     * Set by takePhoto before the camera starts, because the camera writes to this Uri and the 101
     * result branch adds it to the list.
     */
    private lateinit var currentPictureUri: Uri
    private lateinit var pictureAdapter: BaseQuickAdapter<Uri, BaseViewHolder>
    private lateinit var rxPermissions: RxPermissions
    //不允许重复添加
    private val pictureAddressSet = mutableSetOf<String>()

    /**
     * Holds the URLs returned by uploads for the current submission; its size decides when the
     * feedback is sent.
     */
    companion object {

    }

    override fun layoutId(): Int = R.layout.activity_hotel_feed_back

    /**
     * Asks for storage and camera permissions when the page opens. Each permission reports
     * separately, and a denied one only shows a toast, so the page stays usable.
     */
    override fun initData() {
        io.reactivex.disposables.CompositeDisposable().apply {
            add(RxPermissions(this@HotelFeedBackActivity).requestEach(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            )
                    .subscribe() {
                        if (!it.granted) {
                            //没有被允许，分别判断是用户勾选了不再提醒，还是只是单独被拒绝了
                            if (it.shouldShowRequestPermissionRationale) {
                                // 用户第一次被拒绝
                                Toast.makeText(this@HotelFeedBackActivity,
                                        "缺少相关权限,无法获取图片", Toast.LENGTH_SHORT)
                                        .show()
                            } else {
                                Toast.makeText(this@HotelFeedBackActivity,
                                        "缺少相关权限,无法获取图片", Toast.LENGTH_SHORT)
                                        .show()
                            }
                        }
                    })
        }

    }

    override fun initListener() {
        // showCallDialog asks for CALL_PHONE before it offers the call.
        tv_call.setOnClickListener { showCallDialog("联系电话", "0000-00000000") }

        rl_lose_agreement.setOnClickListener {
            isLoseAgreement = true
            isPriceExpansive = false
            isWrongHotelInfo = false
            isOtherFeedBack = false
            feedbackType = "协议酒店缺失"
            setCheckBox()
        }

        rl_price_expansive.setOnClickListener {
            isPriceExpansive = true
            isLoseAgreement = false
            isWrongHotelInfo = false
            isOtherFeedBack = false
            feedbackType = "价格无优势"
            setCheckBox()
        }

        rl_wrong_hotel_info.setOnClickListener {
            isWrongHotelInfo = true
            isLoseAgreement = false
            isPriceExpansive = false
            isOtherFeedBack = false
            feedbackType = "酒店信息有误"
            setCheckBox()
        }

        rl_other_feedback.setOnClickListener {
            isOtherFeedBack = true
            isLoseAgreement = false
            isPriceExpansive = false
            isWrongHotelInfo = false
            feedbackType = "其他反馈"
            setCheckBox()
        }

        tv_submit.setOnClickListener { submit() }

        title_view.setLeftClick { finish() }

        // The counter shows the typed length out of 200. It only updates while the text is
        // non-empty and no longer than 200 characters.
        et_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (StringUtils.isNotEmpty(s.toString()) && s!!.length <= 200) {
                    tv_text_num.text = "${s.length}/200"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int
                                           , after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * 拍照意见反馈
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or picker result leaves the list and the label unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //唤起相机
                101 -> {
                    // Inserting at size - 1 keeps the placeholder last. For example, [A, EMPTY]
                    // plus a new photo B becomes [A, B, EMPTY].
                    pictures.add(pictures.size - 1, currentPictureUri)
                    pictureAdapter.notifyDataSetChanged()
                }
                //唤起相册
                102 -> {
                    // The gallery picker returns the chosen image's Uri in data.
                    currentPictureUri = data?.data!!
                    pictures.add(pictures.size - 1, currentPictureUri)
                    pictureAdapter.notifyDataSetChanged()
                }
            }
            // The count excludes the placeholder. With [A, B, EMPTY] the label shows 2 of 4.
            tv_picture_num.text = "上传图片${pictures.size - 1}/4"
        }
    }


    /**
     * 提交意见反馈
     */
    private fun submit() {
        // The checks run in order: first a category, then non-empty text, before anything is shown
        // or uploaded.
        if (!isLoseAgreement && !isPriceExpansive && !isWrongHotelInfo && !isOtherFeedBack) {
            Toast.makeText(this@HotelFeedBackActivity, "请选择意见类型", Toast.LENGTH_SHORT).show()
            return
        }
        if (et_content.text.isNullOrEmpty()) {
            Toast.makeText(this@HotelFeedBackActivity, "请填写意见内容", Toast.LENGTH_SHORT).show()
            return
        }
        // The loading dialog stays up until the upload-failure observer or the submit-success
        // observer dismisses it.
        RequestUtils.showDialog(this@HotelFeedBackActivity, "")
        // A size above 1 means at least one real photo besides the placeholder.
        if (pictures.size > 1) {
            // Clearing drops URLs from an earlier attempt, so the count against the photos starts
            // at zero.
            pictureAddressSet.clear()
            pictures.forEach {
                if (Uri.EMPTY != it) {
                    // Each photo is copied and compressed into a timestamped temp file in the
                    // app's external files directory, then sent as a multipart part named "file".
                    // There is one upload per photo, and each result comes back through
                    // uploadImageLiveData.
                    mViewModel.uploadImage(
                        MultipartBody.Part.createFormData(
                            "file", "${System.currentTimeMillis()}.jpg",
                            copyAndCompress(
                                it,
                                this,
                                "${getExternalFilesDir(null)?.absolutePath}${File.separator}${System.currentTimeMillis()}temp.jpg"
                            )
                                .asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        )
                    )
                }

            }
        } else {
            // With no photos, the feedback goes out at once with no picture list.
            mViewModel.submitFeedback(et_content.text.toString(), feedbackType, null)
        }
    }

    override fun initView() {
        // All boxes start unchecked because every flag starts false.
        setCheckBox()
        rxPermissions = RxPermissions(this)
        // The list starts with only the placeholder, so the grid shows just the add cell.
        pictures = mutableListOf(Uri.EMPTY)
        pictureAdapter = object : BaseQuickAdapter<Uri, BaseViewHolder>(R.layout.item_photo) {

            // Caps the grid at four cells. With four photos the list has five entries, so the
            // placeholder falls outside and the add cell disappears.
            override fun getItemCount(): Int {
                return if (pictures.size <= 4) {
                    pictures.size
                } else {
                    4
                }
            }

            override fun convert(helper: BaseViewHolder, item: Uri?) {
                val ivPhoto = helper.getView<ImageView>(R.id.iv_photo)
                val ivDelete = helper.getView<ImageView>(R.id.iv_delete)
                val tvAddPhoto = helper.getView<TextView>(R.id.tv_add_photo)
                val clItem = helper.getView<ConstraintLayout>(R.id.cl_photo)
                // The cells are square, each a quarter of the grid's measured width, to match the
                // four grid columns.
                val cellWidth = photo_rv.measuredWidth / 4
                val cellHeight = photo_rv.measuredWidth / 4
                clItem.layoutParams =
                    ConstraintLayout.LayoutParams(cellWidth, cellHeight)
                if (item != null && item != Uri.EMPTY) {
                    ivDelete.visibility = View.VISIBLE
                    ivPhoto.visibility = View.VISIBLE
                    tvAddPhoto.visibility = View.GONE
                    Glide.with(this@HotelFeedBackActivity).load(item).into(ivPhoto)
                    ivDelete.setOnClickListener {
                        // Removing by the holder's current position deletes the tapped photo even
                        // after earlier removals have shifted the list. The placeholder stays
                        // last.
                        pictures.removeAt(helper.adapterPosition)
                        tv_picture_num.text = "上传图片${pictures.size - 1}/4"
                        notifyDataSetChanged()
                    }
                } else {
                    ivDelete.visibility = View.GONE
                    ivPhoto.visibility = View.GONE
                    tvAddPhoto.visibility = View.VISIBLE
                    tvAddPhoto.setOnClickListener {
                        // Skips the chooser dialog if the activity has already been destroyed.
                        if (isDestroyed) return@setOnClickListener
                        MaterialDialog(mContext).show {
                            title(text = "请选择")
                            cancelable(true)
                            // The chosen entry's text picks the source: the first item opens the
                            // camera, any other opens the gallery.
                            listItems(items = listOf("拍照", "相册")) { _, _, text ->
                                if (text == "拍照") {
                                    takePhoto()


                                } else {
                                    takeGallery()
                                }
                            }
                        }
                    }
                }
            }

        }

        // Four columns, matching the cell width in convert and the four-item cap.
        photo_rv.layoutManager = GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false)
        photo_rv.adapter = pictureAdapter
        pictureAdapter.setNewData(pictures)
    }

    /**
     * The permission subscription is not kept, which the lint suppression allows.
     */
    @SuppressLint("CheckResult")
    fun showCallDialog(title: String, phoneNum: String) {

        // The call dialog appears only when CALL_PHONE is granted. A denial does nothing.
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE).subscribe {
            if (it.granted) {
                MaterialDialog(this).show {
                    title(text = title)
                    message(text = phoneNum)
                    positiveButton(text = "拨打") {
                        makeCall(this@HotelFeedBackActivity, phoneNum)
                    }
                    negativeButton(text = "取消") {
                        dismiss()
                    }
                }
            }
        }
    }


    /**
     * 刷新意见类型选择框
     */
    private fun setCheckBox() {
        // Mirrors the four flags onto the check boxes, so one tap updates all four boxes at once.
        check_lose_agreement.isChecked = isLoseAgreement
        check_price_expansive.isChecked = isPriceExpansive
        check_wrong_hotel_info.isChecked = isWrongHotelInfo
        check_other_feedback.isChecked = isOtherFeedBack
    }

    /**
     * 拍照功能
     */
    private fun takePhoto() {
        // 创建图片文件名称
        val resolver = packageManager
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera starts only if some app handles the capture intent; otherwise the tap does
        // nothing.
        if (captureIntent.resolveActivity(resolver) != null) {
            // The file name comes from the current time to the second, so photos taken in
            // different seconds get different files.
            val timeStamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(Date())
            val photoFileName = "${timeStamp}.png"
            val photoFile = File(
                    getExternalFilesDir(null),
                    photoFileName)
            // FileUriUtils turns the file into a Uri the camera app can write to. Storing it lets
            // the 101 result add the same Uri.
            currentPictureUri = FileUriUtils.getFileUri(this, photoFile)

            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentPictureUri)
            // Lets the camera app write into the Uri passed as EXTRA_OUTPUT.
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(captureIntent, 101)
        }

    }

    /**
     * 从相册选择
     */
    private fun takeGallery() {
        // Picks from shared external images. Request code 102 matches the gallery branch in
        // onActivityResult.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.type = "image/*"
        startActivityForResult(intent, 102)
    }

    /**
     * Tells the base activity which view model class to create as mViewModel.
     */
    override fun providerVMClass(): Class<HotelFeedBackViewModel>? = HotelFeedBackViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        with(mViewModel) {
            // Because a set is used, an equal URL returned twice counts only once.
            uploadImageLiveData.observe(this@HotelFeedBackActivity, Observer {
                pictureAddressSet.add(it.fileUrl)
                // With three photos pictures.size is 4, so the feedback is submitted when the
                // third distinct URL arrives, and it carries all three.
                if (pictureAddressSet.size == pictures.size - 1) {
                    submitFeedback(
                            feedbackContent = et_content.text.toString(),
                            feedbackType = feedbackType,
                            picturesString = pictureAddressSet.toList()
                    )
                }
            })

            // A failed upload dismisses the dialog and shows an alert. URLs already collected stay
            // in the set until the next submit clears it.
            uploadFailedLiveData.observe(this@HotelFeedBackActivity, Observer {
                RequestUtils.dismissDialog(this@HotelFeedBackActivity)
                RequestUtils.alertTip(this@HotelFeedBackActivity, "提示", "上传失败", "")
            })

            // Success closes the page and shows a thank-you toast.
            submitFeedbackSuccessLiveData.observe(
                    this@HotelFeedBackActivity, Observer {
                RequestUtils.dismissDialog(this@HotelFeedBackActivity)
                finish()
                Toast.makeText(this@HotelFeedBackActivity, "感谢反馈", Toast.LENGTH_SHORT)
                        .show()
            })
        }
    }

}
