/*
 * Lets the user pick or type a greeting and send it to the user codes passed in the launching
 * intent. A tap on the greeting view opens a WishTagPopupWindow. Position 0 opens a free-text
 * editor, and the other positions fill in preset text. The chosen position is stored in label. The
 * confirm button copies the editor's text into the greeting view. The send button builds a
 * SendWishParam from that view's text, label and the codes, and passes it to the presenter. On
 * sendWishesSuccess a result dialog is shown and the screen closes half a second later.
 */
package com.jallaza.travel.geelytravel.ui.wish

import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.SendWishContract
import com.jallaza.travel.geelytravel.architecture.presenter.SendWishPresenter
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.SendWishParam
import com.jallaza.travel.geelytravel.common.dialog.CommonDialog
import com.jallaza.travel.geelytravel.popup.WishTagPopupWindow
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.jallaza.travel.geelytravel.utils.Utils
import kotlinx.android.synthetic.main.activity_review_send.*

class SendWishesActivity : BaseActivity(), SendWishContract.View {

    // True while the free-text editor opened by tag 0 is showing; while it is set, taps on the
    // greeting view do not reopen the popup.
    private var isEdit: Boolean = false
    // Caret range that the watcher records before trimming an over-long input.
    private var selectionStart: Int = 0
    private var selectionEnd: Int = 0
    private val handler = Handler()
    // Input length cap; the "/50" in the counter strings must change along with it.
    private val maxNum: Int = 50
    // Last popup position, sent as wishesLabel; it stays at 1 until the user picks a tag.
    private var label: Int = 1
    // Replaced in initData by the intent extra, which is null when the extra is missing, and sent
    // unchanged as birthdayUserCodes.
    private var userCodeList: List<String>? = ArrayList()
    override fun layoutId(): Int {
        return R.layout.activity_review_send
    }

    override fun initData() {
        val intent = intent
        userCodeList = intent?.getStringArrayListExtra("userCodeList")
    }

    override fun initListener() {
        iv_return.setOnClickListener {
            finish()
        }
        tv_confirm.setOnClickListener {
            doConfirmAction()
        }
        et_wish.addTextChangedListener(textWatcher)
        tv_wish_content.setOnClickListener {
            iv_edit_icon.visibility = View.GONE
            if (!isEdit) {
                showPopupwindow()
            }
        }
        ll_send_wish.setOnClickListener {
            // The greeting is read from tv_wish_content, not from et_wish, so typed text is sent
            // only after confirm has copied it over.
            showLoading()
            val sendWishParam = createCommitParams()
            presenter.sendWishes(sendWishParam)
        }
    }

    private fun createCommitParams(): SendWishParam {
        val sendWishParam = SendWishParam()
        val wishContent = tv_wish_content.text.toString().trim()
        sendWishParam.birthdayUserCodes = userCodeList
        sendWishParam.greetings = wishContent
        sendWishParam.wishesLabel = label
        return sendWishParam
    }

    override fun initView() {
        StatusBarUtils.applyTo(window)
        // The first access here creates the lazy presenter, and the view is attached before any
        // sendWishes call can happen.
        presenter.attachView(this)
        window.decorView.setBackgroundResource(R.drawable.ic_topgbg)
        tv_count_word.text = Html.fromHtml("最多输入<font color='#3C3C3C'>0/50 </font>" + "个字符 ")
    }

    override fun showLoading() {
        showCommonDialog("祝福发送中", 0, true)
    }

    override fun dismissLoading() {
    }

    // An empty or blank input falls back to the content_empty string instead of leaving the
    // greeting view blank.
    private fun doConfirmAction() {
        val wishStr = et_wish.text.toString().trim()
        if (TextUtils.isEmpty(wishStr)) {
            tv_wish_content.setText(R.string.content_empty)
        } else {
            tv_wish_content.text = wishStr
        }
        isEdit = false
        // Clearing the editor runs the watcher with empty text, which returns before updating the
        // counter, so the counter is reset by hand below.
        et_wish.setText("")
        ll_edit_layout.visibility = View.GONE
        iv_edit_icon.visibility = View.VISIBLE
        tv_count_word.text = Html.fromHtml("最多输入<font color='#3C3C3C'>0/50</font>" + "个字符 ")
        Utils.hideKeyboard(this@SendWishesActivity)
    }

    // Maps positions 2 to 6 onto content_1 to content_5; position 1 and any other unknown value
    // show content_empty, and position 0 is handled by the caller.
    private fun refreshWishContent(position: Int) {
        when (position) {
            2 -> {
                tv_wish_content.setText(R.string.content_1)
            }
            3 -> {
                tv_wish_content.setText(R.string.content_2)
            }
            4 -> {
                tv_wish_content.setText(R.string.content_3)
            }
            5 -> {
                tv_wish_content.setText(R.string.content_4)
            }
            6 -> {
                tv_wish_content.setText(R.string.content_5)
            }
            else -> {
                tv_wish_content.setText(R.string.content_empty)
            }
        }
    }

    private fun showPopupwindow() {
        // A new popup is created on each tap, and its dismiss listener hides that popup's mask.
        val popup = WishTagPopupWindow(this)
        popup.showAtLocation(parentView, Gravity.BOTTOM, 0, 0)
        popup.setOnDismissListener(PopupDismissListener(popup))
        popup.setOnTagClickListener(object : WishTagPopupWindow.OnTagClickListener {
            override fun onTagSelected(position: Int) {
                label = position
                if (position == 0) {
                    isEdit = true
                    Utils.showKeyboard(et_wish)
                    tv_wish_content.text = ""
                    iv_edit_icon.visibility = View.GONE
                    ll_edit_layout.visibility = View.VISIBLE
                } else {
                    isEdit = false
                    iv_edit_icon.visibility = View.VISIBLE
                    refreshWishContent(position)
                }
            }
        })
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Empty text returns early, leaving the counter showing its last value.
            if (TextUtils.isEmpty(s)) return
            val number = s.length
            tv_count_word.text = Html.fromHtml("最多输入<font color='#3C3C3C'>$number/50 </font>" + "个字符 ")
            selectionStart = et_wish.selectionStart
            selectionEnd = et_wish.selectionEnd
            // When the text exceeds maxNum, the excess characters before the cursor are removed.
            val excess = s.length - maxNum
            // Example: 48 characters with the caret at the end, then a paste of 5 more, gives
            // length 53, caret 53 and excess 3; deleting 50..53 leaves 50 characters and puts the
            // caret at 50.
            if (excess > 0) {
                //删除多余输入的字（不会显示出来）
                // Saved before the delete, which runs this watcher again and overwrites
                // selectionStart; setText also resets the cursor, so it is applied afterwards.
                val tempSelection = selectionStart - excess
                s.delete(tempSelection, selectionEnd)
                // setText runs this watcher again, but the text is now exactly maxNum long, so
                // excess is 0 and it does not repeat.
                et_wish.setText(s)
                //恢复光标位置
                et_wish.setSelection(tempSelection)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    override fun sendWishesSuccess() {
        showCommonDialog("祝福已发送", R.drawable.ic_successsend, false)
        // The 500 ms delay keeps the success dialog on screen briefly before the activity
        // finishes.
        handler.postDelayed({
            finish()
        }, 500)
    }

    // Each call builds and shows a new dialog; an imgId of 0 is passed for the loading dialog.
    private fun showCommonDialog(text: String, imgId: Int, showProgress: Boolean) {
        val builder = CommonDialog.Builder(this)
        builder.setContent(text)
        builder.setIconRes(imgId)
        builder.setShowProgress(showProgress)
        builder.create().show()
    }

    companion object {}

    private val presenter: SendWishPresenter by lazy { SendWishPresenter() }

}
