/*
 * Lets the user pick one hotel request from a fixed list or type a free-text one, then returns the
 * choice to the calling activity as the "selectRequest" extra with RESULT_OK. initData builds one
 * row per list entry, tagged "request_<index>", plus the "other" row. It registers them in the
 * shared tagViews map and hands that map to a MutexContainerManager so only one row stays
 * selected. initListener wires clicks on those rows and uses the manager, so it relies on initData
 * having run first.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.view.forEach
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.common.manager.BaseContainerManager
import com.jallaza.travel.geelytravel.common.manager.MutexContainerManager
import com.jallaza.travel.geelytravel.common.factory.DividerFactory
import com.jallaza.travel.geelytravel.common.factory.OrderViewFactory
import com.jallaza.travel.geelytravel.widget.ActionCallback
import kotlinx.android.synthetic.main.fragment_hotel_request.*

class HotelRequestFragment : BaseFragment() {
    // When true, getSelectRequest takes the typed text instead of the last list choice.
    private var isOther = false
    private var selectionStart = 0
    private var selectionEnd = 0
    private val requestList = arrayListOf("尽量安排无烟房", "尽量安排有烟房")
    // Maximum length of the free-text request, also shown in the word counter.
    private val maxNum = 50
    private var mSelectRequest = ""

    // getSelectRequest may overwrite mSelectRequest with the typed text, so this check also
    // refreshes the value that confirm returns.
    private fun checkButtonEnable() {
        val select = this.getSelectRequest()
        tv_ensure.isEnabled = select.isNotEmpty()
    }


    private fun initOwnRequestList() {
        requestList.forEachIndexed { index, item ->
            val reasonView = OrderViewFactory.createReasonView(activity!!, item)
            // setSelectRequest later splits this tag on "_" to get the index back, so "request_1"
            // maps to the second entry.
            reasonView.tag = "request_$index"
            tagViews[reasonView.tag as String] = reasonView
            layout_own_choose.addView(reasonView)
            // Dividers have no tag, so setChildClick gives them no listener.
            val divider = DividerFactory.createInsetDivider(activity!!)
            layout_own_choose.addView(divider)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_hotel_request

    override fun initData() {
        super.initData()
        tv_ensure.isEnabled = false
        initOwnRequestList()
        tagViews["other"] = view_other_request
        // The manager gets every tagged row, so selecting one deselects the others.
        mMutexContainer = MutexContainerManager(tagViews, MutexChildCallback())
    }

    override fun initView() {

    }

    override fun initListener() {
        layout_own_choose.forEach { child ->
            setChildClick(child)
        }

        view_other_request.setOnClickListener {
            // Until text is typed, mSelectRequest becomes empty here, so confirm stays disabled.
            isOther = true
            checkButtonEnable()
            mMutexContainer.switchSelection("other")
            et_input_other_request.isEnabled = true
            rl_input_other_request.visibility = View.VISIBLE
        }

        tv_ensure.setOnClickListener {
            val intent = Intent().apply {
                // With "other" selected, this holds the text captured by the latest
                // checkButtonEnable call, which the watcher runs after each edit.
                putExtra("selectRequest", mSelectRequest)
            }
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }

        et_input_other_request.addTextChangedListener(textWatcher)
    }

    override fun lazyLoad() {

    }

    fun getSelectRequest(): String {
        if (isOther) {
            val otherRequest = et_input_other_request.text.toString()
            mSelectRequest = otherRequest
        }

        return mSelectRequest
    }

    companion object {
        /**
         * Kept in the companion, this map is shared by every instance and outlives the view; each
         * initData replaces entries by tag.
         */
        private val tagViews = HashMap<String, View>()
    }

    private lateinit var mMutexContainer: MutexContainerManager<String, View>

    private fun setChildClick(child: View) {
        // Views without a String tag, such as dividers, are skipped; "other" has its own listener.
        val tag = child.tag as? String ?: return
        if (tag == "other") {
            return
        }
        child.setOnClickListener {

            mMutexContainer.switchSelection(tag)
            et_input_other_request.isEnabled = false
            // This fires the watcher while isOther is still true, which sets mSelectRequest to
            // empty; the next lines then restore the list choice and re-enable confirm.
            et_input_other_request.setText("")
            rl_input_other_request.visibility = View.GONE
            isOther = false
            setSelectRequest(tag)
            checkButtonEnable()
        }
    }

    private fun setSelectRequest(tag: String) {
        val index = tag.split("_")
        if (index.isEmpty()) {
            return
        }
        // For "request_0" the last part is "0", which selects requestList[0].
        val idx = index.last()
        mSelectRequest = requestList[idx.toInt()]
    }


    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            checkButtonEnable()
            if (TextUtils.isEmpty(s)) {
                updateWordCount(0)
            } else {
                updateWordCount(s.length)
                selectionStart = et_input_other_request.selectionStart
                selectionEnd = et_input_other_request.selectionEnd
                // Over the limit: drop the excess characters just entered and restore the cursor
                val excess = s.length - maxNum
                if (excess > 0) {
                    // delete and setText re-enter afterTextChanged, which overwrites selectionStart,
                    // so the cursor position is saved first.
                    val tempSelection = selectionStart - excess
                    s.delete(tempSelection, selectionEnd)
                    // Re-entering afterTextChanged now sees length 50, so excess is 0 and no
                    // further deletion happens.
                    et_input_other_request.setText(s)
                    et_input_other_request.setSelection(tempSelection)
                }
            }
        }

        private fun updateWordCount(count: Int) {
            @Suppress("DEPRECATION")
            tv_request_word.text = Html.fromHtml("<font color='#3C3C3C'>$count" + "/$maxNum </font>字 ")
        }
    }

    // Passes selection changes to rows that implement ActionCallback, calling onConfirm when
    // selected and onCancel when deselected; other views are ignored.
    class MutexChildCallback : BaseContainerManager.OnChildChangeListener<View> {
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

}
