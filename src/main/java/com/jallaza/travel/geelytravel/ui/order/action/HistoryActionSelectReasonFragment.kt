/*
 * Shows two lists of reasons for an order change or refund, plus an optional free-text "other"
 * reason, and keeps exactly one of them selected at a time. setReasons stores the reason lists,
 * and refreshReasonViews builds one view per reason, tags it, and registers it in reasonViews. It
 * then hands that map to a MutexContainer that switches the selected and normal visuals. Reasons
 * in the second list can collect pictures from the camera or the gallery: onAddPicture records the
 * target tag, and onActivityResult attaches the result to that view. The host calls
 * validateReason, then getPictureList2 or buildOtherReason, to read the choice.
 */
package com.jallaza.travel.geelytravel.ui.order.action

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.GaugeReason
import com.jallaza.travel.geelytravel.bean.OldGaugeReason
import com.jallaza.travel.geelytravel.extend.requestPrivacyPermissionExt as requestPermission
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.ui.main.mine.setting.Picture as ImageAttachment
import com.jallaza.travel.geelytravel.utils.FileProviderHelper
import com.jallaza.travel.geelytravel.widget.SelectNotOwnDecideView
import com.jallaza.travel.geelytravel.widget.SelectNotOwnDecideView.OnAddPictureListener
import com.jallaza.travel.geelytravel.widget.ViewSelectImpl as ReasonItemView
import com.jallaza.travel.geelytravel.widget.SelectReasonView
import com.jallaza.travel.geelytravel.common.factory.OrderViewFactory as ReasonViewFactory
import com.jallaza.travel.geelytravel.common.factory.DividerFactory as DividerViewFactory
import com.jallaza.travel.geelytravel.common.manager.MutexContainerManager as MutexContainer
import com.jallaza.travel.geelytravel.common.manager.BaseContainerManager as SelectionContainer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HistoryActionSelectReasonFragment: BaseExtendFragment(), OnAddPictureListener {

    /**
     * Reasons for the first list; selectReason indexes into it with the number taken from a
     * "yes_will_N" tag.
     */
    private var ownReasons: List<GaugeReason>? = null
    /**
     * Reasons for the second list, whose views can hold pictures; selectReason indexes into it
     * with the number from a "not_will_N" tag.
     */
    private var notOwnReasons: List<GaugeReason>? = null
    /**
     * Assigned only in refreshReasonViews, so every click handler that calls switchSelection needs
     * that method to have run first.
     */
    private lateinit var mMutexContainer: MutexContainer<String, View>
    /**
     * Stays null until a listed reason is clicked; validateReason treats null with otherSelected
     * false as "nothing chosen".
     */
    private var selectedReason: GaugeReason? = null
    /**
     * True while the free-text "other" reason is the active choice; a click on any listed reason
     * sets it back to false.
     */
    private var otherSelected: Boolean = false

    /**
     * Tag of the reason view whose add-picture button opened the dialog; applyPictureToReason
     * sends the next picture to that view and does nothing while it is null.
     */
    private var currentTag: String? = null
    //拍摄或从相册选择的图片文件
    private var cameraFile: File? = null
    /**
     * Content URI of the current picture: a FileProvider URI for a camera shot, or the picked
     * item's URI for a gallery choice.
     */
    private var pictureUri: Uri? = null
    /**
     * Cursor bounds of the other-reason input, captured in afterTextChanged before any trimming.
     */
    private var selectionStart: Int = 0
    private var selectionEnd:Int = 0
    /**
     * Upper limit on the other-reason text length, also shown as the denominator of the word
     * counter.
     */
    private val maxWords:Int = 50
    /**
     * Read from the intent; "change" and "refund" pick the labels and toasts, and "refund" also
     * makes the picture check apply.
     */
    private var requestAction: String = ""
    /**
     * "QNR" hides the other-reason option in setupOtherReasonView.
     */
    private var source: String = ""
    /**
     * Maps each selection key ("other", "yes_will_N", "not_will_N") to its view; the same map
     * backs the mutex container.
     */
    private val reasonViews = HashMap<String, View>()

    companion object {

        // Arguments start as an empty Bundle; the reason data arrives later through setReasons.
        fun create(): HistoryActionSelectReasonFragment {
            return HistoryActionSelectReasonFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Translates the container's selection changes into the visual states of reason items; views
     * of other types are ignored.
     */
    class MutexCallback: SelectionContainer.OnChildChangeListener<View> {
        override fun onChildDeselected(child: View) {
            if (child is ReasonItemView) {
                child.onNormal()
            }
        }

        override fun onChildSelected(child: View) {
            if (child is ReasonItemView) {
                child.onSelect()
            }
        }
    }
    /**
     * Registers the other-reason view under "other" only when it is shown, so with source "QNR"
     * the mutex container never holds that key.
     */
    fun setupOtherReasonView () {
        // QNR不显示其他
        if (source != "QNR") {
            requireView().findViewById<SelectReasonView>(R.id.view_other_reason)?.let {
                reasonViews["other"] = it
                it.visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<SelectReasonView>(R.id.view_other_reason)?.visibility = View.GONE
        }
    }
    /**
     * With pickView false the lists are only stored, and the views are built later when initData
     * calls refreshReasonViews.
     */
    fun setReasons(
        ownReasons: List<GaugeReason>?,
        notOwnReasons: List<GaugeReason>?,
        source: String?,
        pickView: Boolean,
    ) {
        this.ownReasons = ownReasons
        this.notOwnReasons = notOwnReasons
        this.source = source ?: ""
        if (pickView) {
            refreshReasonViews()
        }
    }

    /**
     * Each reason is tagged "yes_will_<index>" on both the data and the view, so a selected
     * GaugeReason can later find its view in reasonViews. A divider follows every entry, including
     * the last one.
     */
    private fun addOwnReasonViews() {
        requireView().findViewById<LinearLayout>(R.id.layout_own_decide).removeAllViews()
        ownReasons?.let { reasons ->
            for (index in reasons.indices) {
                val data = reasons[index]
                val view = ReasonViewFactory.createSelectReasonView(requireContext(), data)
                val tag = "yes_will_${index}"
                data.tag = tag
                view.tag = tag
                reasonViews[tag] = view
                requireView().findViewById<LinearLayout>(R.id.layout_own_decide).addView(view)

                // 添加分割线
                val divider = DividerViewFactory.createDivider(requireContext())
                requireView().findViewById<LinearLayout>(R.id.layout_own_decide).addView(divider)
            }
        }
    }

    private fun addNotOwnReasonViews() {
        requireView().findViewById<LinearLayout>(R.id.layout_not_own_decide).removeAllViews()
        notOwnReasons?.let { reasons ->
            for (index in reasons.indices) {
                val data = reasons[index]
                // The boolean flag passed here is true only for refund requests.
                val view = ReasonViewFactory.createSelectNotOwnDecideView(requireContext(), data, requestAction == "refund")
                val tag = "not_will_${index}"
                data.tag = tag
                view.tag = tag
                // Lets the view's add-picture button call onAddPicture with this view's tag.
                view.mOnAddPictureListener = this
                reasonViews[tag] = view

                requireView().findViewById<LinearLayout>(R.id.layout_not_own_decide).addView(view)

                // 添加分割线
                if (index !=  reasons.size - 1) {
                    val divider = DividerViewFactory.createDivider(requireContext())
                    requireView().findViewById<LinearLayout>(R.id.layout_not_own_decide).addView(divider)
                }
            }
        }
    }

    /**
     * 把拍照或相册选择的图片添加到当前原因的图片列表
     */
    private fun applyPictureToReason() {
        // The cast below expects the tag to belong to a second-list view, which is the only kind
        // that calls onAddPicture.
        val targetTag = currentTag ?: return
        val pic = ImageAttachment().apply {
            file = cameraFile
            uri = pictureUri
        }
        (reasonViews[targetTag] as SelectNotOwnDecideView).addPicture(pic)
    }


    /**
     * Clears the map first so stale views from a previous list are dropped before the three
     * builders refill it. The container is then created over the new map.
     */
    private fun refreshReasonViews() {
        reasonViews.clear()
        setupOtherReasonView()
        addOwnReasonViews()
        addNotOwnReasonViews()

        mMutexContainer = MutexContainer(reasonViews, MutexCallback())

        // 绑定点击事件
        val ownLayout = requireView().findViewById<LinearLayout>(R.id.layout_own_decide)
        // Dividers are children too; bindReasonClick skips them because they carry no String tag.
        for (index in 0 until ownLayout.childCount) {
            val childView = ownLayout.getChildAt(index)
            childView?.let {
                bindReasonClick(it)
            }
        }
        val notOwnLayout = requireView().findViewById<LinearLayout>(R.id.layout_not_own_decide)
        for (index in 0 until notOwnLayout.childCount) {
            val childView = notOwnLayout.getChildAt(index)
            childView?.let {
                bindReasonClick(it)
            }
        }
    }

    /**
     * Clicks on "other" are wired in initListener instead, so keys equal to "other" are skipped
     * here.
     */
    private fun bindReasonClick(view: View) {
        val key = view.tag as? String ?: return
        if (key == "other") return
        view.setOnClickListener {
            mMutexContainer.switchSelection(key)
            // Choosing a listed reason disables, clears, and hides the other-reason input;
            // clearing the text runs the watcher and resets the counter to 0.
            requireView().findViewById<EditText>(R.id.et_input_other_reason).isEnabled = false
            requireView().findViewById<EditText>(R.id.et_input_other_reason).setText("")
            requireView().findViewById<RelativeLayout>(R.id.rl_input_other_reason).visibility = View.GONE
            selectReason(key)
            otherSelected = false
        }
    }

    /**
     * The index is the last underscore-separated part of the key: "not_will_2" splits into
     * ["not","will","2"], which selects notOwnReasons[2].
     */
    private fun selectReason(key: String) {
        val parts = key.split("_")
        if (parts.isEmpty()) return
        val index = parts.last().toInt()
        if (key.startsWith("yes_will")) {
            selectedReason = ownReasons!![index]
        } else if (key.startsWith("not_will")) {
            selectedReason = notOwnReasons!![index]
        }
    }


    /**
     * Asks for camera permission when the view is set up; a denial only shows a centered toast.
     */
    override fun initView() {
        //申请 相机权限
        requestPermission(this, arrayOf(Manifest.permission.CAMERA)) { granted ->
            if (!granted) {
                Toast.makeText(activity!!, "缺少相关权限,无法获取图片", Toast.LENGTH_SHORT).run {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
        }

    }

    override fun initListener() {
        super.initListener()
        // Selecting "other" enables and shows the text input but leaves selectedReason as it was;
        // otherSelected decides which path later methods take.
        requireView().findViewById<SelectReasonView>(R.id.view_other_reason)?.setOnClickListener {
            mMutexContainer.switchSelection("other")
            requireView().findViewById<EditText>(R.id.et_input_other_reason).isEnabled = true
            requireView().findViewById<RelativeLayout>(R.id.rl_input_other_reason).visibility = View.VISIBLE
            otherSelected = true
        }
        requireView().findViewById<EditText>(R.id.et_input_other_reason)?.addTextChangedListener(
            textWatcher)
    }

    override fun initData() {
        super.initData()
        // Any other action value leaves the layout's default labels in place.
        when (requestAction) {
            "change" -> {
                requireView().findViewById<TextView>(R.id.tv_reason_type).text = "改签原因"
                requireView().findViewById<TextView>(R.id.tv_own_decide_action).text = "自愿改签"
                requireView().findViewById<TextView>(R.id.tv_not_own_decide_action).text = "非自愿改签"
            }
            "refund" -> {
                requireView().findViewById<TextView>(R.id.tv_reason_type).text = "退票原因"
                requireView().findViewById<TextView>(R.id.tv_own_decide_action).text = "自愿退票"
                requireView().findViewById<TextView>(R.id.tv_not_own_decide_action).text = "非自愿退票"
            }
        }
        // Builds the reason views and creates the mutex container from the lists stored so far.
        refreshReasonViews()
    }

    override fun getLayoutId() = R.layout.history_fragment_action_select_reason


    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        requestAction = intent.getStringExtra("key_order_request_action") ?: ""
    }

    /**
     * 这是对点击“”添加图片的“+”按钮弹窗后的回调选择是拍照还是照册
     */
    override fun onAddPicture(tag: String) {
        // Presents a two-item chooser; the chosen text, camera or gallery, decides which intent is
        // started, and the tag is stored for the result callback.
        val alertDialogBuilder = MaterialDialog(requireContext())
            .title(text = "请选择")
            .cancelable(true)
        alertDialogBuilder.listItems(
            items = listOf("拍照", "相册"),
            selection = { _, _, text ->
                currentTag = tag
                if (text == "拍照") {
                    takePhoto()
                } else {
                    pickImageFromGallery()
                }
            })
        alertDialogBuilder.show()
    }

    /**
     * Uses request code 102, which onActivityResult handles as a gallery pick.
     */
    private fun pickImageFromGallery() {
        // 使用 Intent.ACTION_PICK 从相册或文件选择
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*" // 设置类型为图片
        }

        // 启动选择图片的请求
        startActivityForResult(intent, 102)
    }

    /**
     * Does nothing when no app can handle the capture intent. The file name follows the
     * yyyyMMdd-HHmmss pattern, so it is unique to the second. The file sits in the app's files
     * directory, and its FileProvider URI is passed as EXTRA_OUTPUT so the camera writes there.
     * Request code 101 routes the result.
     */
    private fun takePhoto() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            val fileName = "${SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(Date())}.png"
            cameraFile = File(context?.filesDir, fileName)
            pictureUri = FileProviderHelper.getUriForFile(requireContext(), cameraFile!!)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri)
            startActivityForResult(intent, 101)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so a cancelled camera or picker returns without touching the
        // picture state.
        if (resultCode != -1) return
        when (requestCode) {
            // The camera already wrote to cameraFile and pictureUri, so those fields are used as
            // set in takePhoto.
            101 -> applyPictureToReason()
            102 -> {
                // 回调 从相册选择
                pictureUri = data?.data!!
                var path: String? = null
                // Queries the media DATA column to turn the picked URI into a file path. If the
                // cursor is empty or the column is absent, cameraFile becomes null and only the
                // URI is attached.
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = requireActivity().contentResolver.query(pictureUri!!, filePathColumn, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                    if (columnIndex >= 0) path = cursor.getString(columnIndex)
                }
                cursor?.close()
                cameraFile = path?.let { File(it) }
                applyPictureToReason()
            }
        }
    }

    /**
     * Checks run in order: something must be chosen, "other" needs non-empty text, and a refund
     * with a listed reason needs a picture view holding more than one entry. Each failure shows a
     * centered toast and returns false.
     */
    fun validateReason(): Boolean {
        if (!otherSelected && selectedReason == null) {
            if (requestAction == "change") {
                Toast.makeText(activity!!, "请选择改签原因", Toast.LENGTH_SHORT).run {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            } else if (requestAction == "refund") {
                Toast.makeText(activity!!, "请选择退票原因", Toast.LENGTH_SHORT).run {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
            return false
        }
        if (otherSelected) {
            val otherReason = requireView().findViewById<EditText>(R.id.et_input_other_reason).text.toString()
            if (otherReason.isEmpty()) {
                Toast.makeText(activity!!, "请填写其他原因", Toast.LENGTH_SHORT).run {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                    return false
                }
            }
        } else {
            if (requestAction == "refund") {
                val view = selectedReason?.tag?.let { reasonViews[it] }
                val pictureView = view as? SelectNotOwnDecideView
                // Only views of the picture-capable type are checked; a selected first-list reason
                // passes, because its view is not a SelectNotOwnDecideView.
                if (pictureView != null && pictureView.getPictureList().size <= 1) {
                    Toast.makeText(activity!!, "请选择图片", Toast.LENGTH_SHORT).run {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                        return false
                    }
                }

            }
        }
        return true
    }

    /**
     * Finds the selected reason's view through its tag and returns that view's pictures, or an
     * empty list when nothing is selected or the view holds no pictures.
     */
    fun getPictureList2(): List<ImageAttachment> {
        val view = selectedReason?.tag?.let { reasonViews[it] }
        return (view as? SelectNotOwnDecideView)?.getPictureList() ?: emptyList()
    }

    /**
     * When "other" is active, replaces selectedReason with a reason built from the input text.
     * Whether or not "other" is active, it returns an OldGaugeReason carrying the current input
     * text.
     */
    fun buildOtherReason(): OldGaugeReason {
        if (otherSelected) {
            selectedReason = GaugeReason("其他",
                requireView().findViewById<EditText>(R.id.et_input_other_reason).text.toString(),
                null, "1")
        }
        return OldGaugeReason(
            "其他", requireView().findViewById<EditText>(R.id.et_input_other_reason).text.toString(),
            null, "1")
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // 文本变化已在afterTextChanged中处理
        }

        // Empty text resets the counter to 0 without trimming.
        override fun afterTextChanged(s: Editable?) {
            val editText = requireView().findViewById<EditText>(R.id.et_input_other_reason)
            if (TextUtils.isEmpty(s)) {
                updateWordCount(0)
                return
            }
            val currentLength = s?.length ?: 0
            updateWordCount(currentLength)
            selectionStart = editText.selectionStart
            selectionEnd = editText.selectionEnd
            // When the text is longer than maxWords, the excess characters before the cursor are
            // deleted and the cursor is put back. setText runs this watcher again with the
            // shortened text.
            val excess = currentLength - maxWords
            if (excess > 0) {
                val tempSelection = selectionStart - excess
                s?.delete(tempSelection, selectionEnd)
                editText.setText(s)
                editText.setSelection(tempSelection)
            }
        }
    }

    /**
     * Renders "count/maxWords" with the numbers in a fixed color, for example "12/50".
     */
    private fun updateWordCount(count:Int) {
        requireView().findViewById<TextView>(R.id.tv_reason_word).text = Html.fromHtml("<font color='#292930'>$count/$maxWords </font>字 ")
    }
}
