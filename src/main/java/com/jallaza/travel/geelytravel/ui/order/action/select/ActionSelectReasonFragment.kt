/*
 * Lets the user pick a reason for a ticket change or refund request. It builds one row for each
 * voluntary and each involuntary reason from the lists in its arguments, and registers every row,
 * plus the fixed "other" row, in mReasonMap under a string tag. A MutexContainerManager built over
 * that map keeps one row selected, and ReasonChildCallback passes select and deselect events to
 * rows that implement ActionCallback. Clicking a row records mSelectReason, while the "other" row
 * switches to free-text input capped at maxNum characters. Involuntary rows can request pictures
 * through addPicture, and the camera or gallery result goes back to the row whose tag was saved in
 * mNotOwnTag.
 */
package com.jallaza.travel.geelytravel.ui.order.action.select

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.GaugeReason
import com.jallaza.travel.geelytravel.common.manager.BaseContainerManager
import com.jallaza.travel.geelytravel.common.manager.MutexContainerManager
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.ui.main.mine.setting.Picture
import com.jallaza.travel.geelytravel.utils.FileUriUtils
import com.jallaza.travel.geelytravel.common.factory.DividerFactory
import com.jallaza.travel.geelytravel.common.factory.OrderViewFactory
import com.jallaza.travel.geelytravel.widget.ActionCallback
import com.jallaza.travel.geelytravel.widget.SelectNotOwnDecideView
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.action_fragment_select_reason.*
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class ActionSelectReasonFragment : BaseExtendFragment(),
    SelectNotOwnDecideView.OnAddPictureListener {

    /**
     * Only "change" and "refund" select labels, prompts and the refund picture check; any other
     * value leaves the default labels and skips those branches.
     */
    private lateinit var mRequestAction: String

    /**
     * 自愿
     */
    private var mOwnDecideList: List<GaugeReason>? = null

    /**
     * 非自愿
     */
    private var mNotOwnDecideList: List<GaugeReason>? = null

    /**
     * tag 为viewMap的key 和控件的 tag，根据view的判断是否是非自愿里面的选项
     */
    private lateinit var mMutexContainer: MutexContainerManager<String, View>

    /**
     * 当item 选中的时候记录下来此时选择的原因 如果是其他，可能增加其他标签
     */
    private var mSelectReason: GaugeReason? = null

    /**
     * 是否添加了其他原因
     */
    private var isOther: Boolean = false

    /**
     * 表明当前选中的是非自愿项，item tag值
     */
    private var mNotOwnTag: String? = null

    /**
     * For the camera this file is set before launch; for the gallery it is resolved afterwards
     * from the image's path column and may end up null.
     */
    private var currentPictureFile: File? = null

    private var currentPictureUri: Uri? = null

    /**
     * Keys are "other", "yes_will_<index>" and "not_will_<index>", matching each row view's tag,
     * so a reason's tag finds its view here.
     */
    private val mReasonMap: HashMap<String, View> = hashMapOf()

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // The non-null assertion throws if the host intent lacks this extra.
        mRequestAction = intent.getStringExtra("key_order_request_action")!!
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // When a key is absent the list stays null and the matching init method returns without
        // adding rows.
        mOwnDecideList =
                bundle.getSerializable("gauge_own_decide_list") as List<GaugeReason>?
        mNotOwnDecideList =
                bundle.getSerializable("gauge_not_own_decide_list") as List<GaugeReason>?
    }

    override fun getLayoutId(): Int {
        return R.layout.action_fragment_select_reason
    }

    override fun initData() {
        super.initData()
        if (mRequestAction == "change") {
            tv_reason_type.text = "改签原因"
            tv_own_decide_action.text = "自愿改签"
            tv_not_own_decide_action.text = "非自愿改签"
        } else if (mRequestAction == "refund") {
            tv_reason_type.text = "退票原因"
            tv_own_decide_action.text = "自愿退票"
            tv_not_own_decide_action.text = "非自愿退票"
        }
        // The "other" row is registered before the reason lists, so the map is complete before the
        // mutex container is built below.
        mReasonMap["other"] = view_other_reason
        initOwnDecideList()
        initNotOwnDecideList()
        // Built only after both lists have added their rows, so the map it receives already holds
        // every tag.
        mMutexContainer =
            MutexContainerManager(mReasonMap, ReasonChildCallback())
    }

    private fun initNotOwnDecideList() {
        val notOwnDecideList: List<GaugeReason> =
            mNotOwnDecideList ?: return
        // For an empty list lastIndex is -1, the range 0..-1 is empty, and no rows or dividers are
        // added.
        val lastIndex = notOwnDecideList.size - 1
        for (index in 0..lastIndex) {
            val gaugeReason = notOwnDecideList[index]
            val reasonView: SelectNotOwnDecideView =
                OrderViewFactory.createSelectNotOwnDecideView(
                    activity!!,
                    gaugeReason,
                    mRequestAction == "refund"
                )
            // The same tag goes on the reason and the view, so the reason can later find its view.
            // For example, the third involuntary reason gets "not_will_2".
            val tag = "not_will_$index"
            gaugeReason.tag = tag
            reasonView.tag = tag
            reasonView.mOnAddPictureListener = this
            mReasonMap[tag] = reasonView
            layout_not_own_decide.addView(reasonView)
            // Dividers go only between involuntary rows, while the voluntary list also adds one
            // after its last row.
            if (index != notOwnDecideList.size - 1) {
                val divider = DividerFactory.createInsetDivider(activity!!)
                layout_not_own_decide.addView(divider)
            }
        }
    }

    private fun initOwnDecideList() {
        val ownDecideList: List<GaugeReason> =
            mOwnDecideList ?: return
        val lastIndex = ownDecideList.size - 1
        for (index in 0..lastIndex) {
            val gaugeReason = ownDecideList[index]
            val reasonView: LinearLayout =
                OrderViewFactory.createSelectReasonView(
                    activity!!,
                    gaugeReason
                )
            val tag = "yes_will_$index"
            gaugeReason.tag = tag
            reasonView.tag = tag
            mReasonMap[tag] = reasonView
            layout_own_decide.addView(reasonView)
            val divider = DividerFactory.createInsetDivider(activity!!)
            layout_own_decide.addView(divider)
        }
    }

    override fun initListener() {
        super.initListener()
        val ownDecideView = layout_own_decide
        // Relies on initData having already filled both layouts. Divider children carry no String
        // tag and are skipped in setChildClick.
        for (index in 0 until ownDecideView.childCount) {
            val child = ownDecideView.getChildAt(index)
            setChildClick(child)
        }
        val notOwnDecideView = layout_not_own_decide
        for (index in 0 until notOwnDecideView.childCount) {
            val child = notOwnDecideView.getChildAt(index)
            setChildClick(child)
        }
        // mSelectReason is not cleared here; isOther takes precedence in checkRequestReason and
        // getRequestReason instead.
        view_other_reason.setOnClickListener {
            mMutexContainer.switchSelection("other")
            et_input_other_reason.isEnabled = true
            rl_input_other_reason.visibility = View.VISIBLE
            isOther = true
        }
        et_input_other_reason.addTextChangedListener(textWatcher)
    }

    private fun setChildClick(child: View) {
        // Children without a String tag, such as dividers, get no click handler.
        val tag: String = child.tag as? String ?: return
        if (tag == "other") {
            return
        }
        child.setOnClickListener {
            mMutexContainer.switchSelection(tag)
            et_input_other_reason.isEnabled = false
            // Clearing the text runs the text watcher, which resets the counter to 0.
            et_input_other_reason.setText("")
            rl_input_other_reason.visibility = View.GONE
            setRequestReason(tag)
            isOther = false
        }
    }

    /**
     * 根据 tag 末尾的序号从自愿或非自愿列表中取出选中的原因
     */
    private fun setRequestReason(tag: String) {
        // For example, "not_will_2" splits into ["not", "will", "2"], so index 2 selects
        // mNotOwnDecideList[2]. A "not_will" tag never contains "yes_will", so the two branches
        // cannot both match.
        val parts = tag.split("_")
        if (parts.isEmpty()) {
            return
        }
        val index = parts.last().toInt()
        if (tag.contains("yes_will")) {
            mSelectReason = mOwnDecideList!![index]
        } else if (tag.contains("not_will")) {
            mSelectReason = mNotOwnDecideList!![index]
        }
    }

    override fun initView() {
        // Asks for storage and camera permissions when the view is set up; each denied permission
        // shows the same toast, and a granted one does nothing.
        CompositeDisposable().add(
            RxPermissions(this)
                .requestEach(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                .subscribe { permission ->
                    if (permission.granted) {
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Toast.makeText(
                            activity!!,
                            "缺少相关权限,无法获取图片",
                            Toast.LENGTH_SHORT
                        ).show()

                    } else {
                        Toast.makeText(
                            activity!!,
                            "缺少相关权限,无法获取图片",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
        )
    }

    /**
     * Checks in order. First, nothing chosen gives an action-specific prompt. Second, "other"
     * needs non-empty text. Third, for a refund, an involuntary row needs more than one entry in
     * its pictureList. Voluntary rows are plain LinearLayouts, so the picture check passes for
     * them. Callers should check this before getRequestReason.
     */
    fun checkRequestReason(): Boolean {
        if (!isOther && mSelectReason == null) {
            if (mRequestAction == "change") {
                Toast.makeText(
                    activity!!,
                    "请选择改签原因",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (mRequestAction == "refund") {
                Toast.makeText(
                    activity!!,
                    "请选择退票原因",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Returns false even when mRequestAction matches neither branch and no toast was
            // shown.
            return false
        } else if (isOther) {
            val text = et_input_other_reason.text.toString()
            if (text.isEmpty()) {
                Toast.makeText(
                    activity!!,
                    "请填写其他原因",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
        } else if (mRequestAction == "refund") {
            val tag = mSelectReason?.tag
            val notOwnDecideView: View? = mReasonMap[tag]
            if (notOwnDecideView is SelectNotOwnDecideView && notOwnDecideView.pictureList.size <= 1) {
                Toast.makeText(
                    activity!!,
                    "请选择图片",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
        }
        return true
    }

    /**
     * Pictures come only from the row whose tag matches the selected reason; any other view type,
     * or no match, gives an empty list.
     */
    fun getPictureList(): List<Picture> {
        val tag = mSelectReason?.tag
        val notOwnDecideView: View? = mReasonMap[tag]
        if (notOwnDecideView is SelectNotOwnDecideView) {
            return notOwnDecideView.pictureList
        }
        return emptyList()
    }

    fun getRequestReason(): GaugeReason {
        // With "other" chosen, a new GaugeReason built from the typed text replaces the stored
        // selection; otherwise the non-null assertion throws if no row was ever selected.
        if (isOther) {
            val text = et_input_other_reason.text.toString()
            mSelectReason = GaugeReason("其他", text, null, "1")
        }
        return mSelectReason!!
    }

    /**
     * Called by an involuntary row with its own tag. The tag is stored only when the user picks an
     * item, so a cancelled dialog leaves the earlier tag in place.
     */
    override fun addPicture(tag: String) {
        val materialDialog = MaterialDialog(activity!!)
        materialDialog.title(text = "请选择")
        materialDialog.cancelable(true)
        materialDialog.listItems(
            items = listOf(
                "拍照",
                "相册"
            )
        ) { dialog, index, text ->
            mNotOwnTag = tag
            if (text == "拍照") {
                takePhoto()
            } else {
                takeGallery()
            }
        }
        materialDialog.show()
    }

    /**
     * Uses the file and URI set by takePhoto or onActivityResult. The cast assumes the tag came
     * from addPicture, which only involuntary rows call.
     */
    private fun applyPictureToView() {
        val tag = mNotOwnTag ?: return
        val picture = Picture()
        picture.file = currentPictureFile
        picture.uri = currentPictureUri
        val notOwnDecideView = mReasonMap[tag] as SelectNotOwnDecideView
        notOwnDecideView.addPicture(picture)
    }

    private fun takeGallery() {
        val intent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        // The request code is matched in onActivityResult to take the gallery branch.
        startActivityForResult(intent, 0x66)
    }

    private fun takePhoto() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle image capture, nothing is launched and the stored file and URI stay
        // unchanged.
        if (intent.resolveActivity(activity!!.packageManager) != null) {
            val format = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA)
            // The file is named from the current time to the second and placed in the app's
            // external files directory.
            val fileName =
                "${format.format(Date())}.png"
            val file = File(
                context?.getExternalFilesDir(null), fileName
            )
            currentPictureFile = file
            currentPictureUri = FileUriUtils.getFileUri(activity!!, file)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, currentPictureUri)
            // The camera writes to the URI given as EXTRA_OUTPUT, so the result intent is not read
            // for this request.
            startActivityForResult(intent, 0x65)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored and no picture is added.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 0x65) {
            applyPictureToView()
        } else if (requestCode == 0x66) {
            // The non-null assertion throws if the gallery result carries no URI.
            val uri = data?.data!!
            currentPictureUri = uri
            val activityContentResolver = activity!!.contentResolver
            val cursor = activityContentResolver.query(
                uri,
                arrayOf(MediaStore.Images.Media.DATA),
                null,
                null,
                null
            )
            // The use call closes the cursor. The path is null when the column is missing or the
            // query returns no row.
            val filePath: String? = cursor?.use {
                val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
                if (it.moveToFirst() && columnIndex >= 0) it.getString(columnIndex) else null
            }
            currentPictureFile = filePath?.let { File(it) }
            applyPictureToView()
        }
    }

    /**
     * 简单的自愿改签非自愿改签互斥实现
     */
    private class ReasonChildCallback : BaseContainerManager.OnChildChangeListener<View> {

        override fun onChildSelected(child: View) {
            (child as? ActionCallback)?.onConfirm()
        }

        override fun onChildDeselected(child: View) {
            (child as? ActionCallback)?.onCancel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    private fun showReasonCount(number: Int) {
        tv_reason_word.text =
            Html.fromHtml("<font color='#3C3C3C'>$number" + "/" + maxNum + " </font>字 ")
    }

    private val maxNum = 50
    /**
     * Both are overwritten on every text change, so they only carry values within one
     * afterTextChanged call.
     */
    private var selectionStart = 0
    private var selectionEnd = 0
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        // Worked case: at the 50-character cap, pasting 3 characters at the end gives a length of
        // 53, an excess of 3 and a cursor at 53. Then delete(50, 53) trims the text back to 50 and
        // the cursor is set to 50. The setText call runs this watcher again at 50 characters,
        // where the excess is 0, so it does not recurse further.
        override fun afterTextChanged(s: Editable) {
            if (TextUtils.isEmpty(s)) {
                showReasonCount(0)
                return
            }
            val number = s.length
            showReasonCount(number)
            selectionStart = et_input_other_reason.selectionStart
            selectionEnd = et_input_other_reason.selectionEnd
            val excess = number - maxNum
            if (excess > 0) {
                // Once the text passes maxNum, this removes the excess characters before the cursor
                // up to the selection end, which drops the characters just entered when the cursor
                // is collapsed. The position is saved first because delete and setText reset it.
                val tempSelection = selectionStart - excess
                s.delete(tempSelection, selectionEnd)
                et_input_other_reason.setText(s)
                et_input_other_reason.setSelection(tempSelection)
            }
        }
    }

    companion object {

        /**
         * Puts only the two reason lists in the arguments; mRequestAction must still arrive
         * through the host intent. The Serializable cast throws if a passed list type is not
         * serializable.
         */
        fun newInstance(
            ownDecideList: List<GaugeReason>,
            notOwnDecideList: List<GaugeReason>
        ): ActionSelectReasonFragment {
            val fragment = ActionSelectReasonFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                "gauge_own_decide_list",
                ownDecideList as Serializable
            )
            bundle.putSerializable(
                "gauge_not_own_decide_list",
                notOwnDecideList as Serializable
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
