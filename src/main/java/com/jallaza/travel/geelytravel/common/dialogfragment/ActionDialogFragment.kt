package com.jallaza.travel.geelytravel.common.dialogfragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment

/**
 * A message dialog: an optional title, the content and one or two buttons. Subclasses give the
 * texts and react to the buttons; by default either button closes the dialog.
 */
open class ActionDialogFragment : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_action

    open fun getTitle(): String = "提示"

    open fun getContent(): String = ""

    open fun getPositiveBtnText(): String? = "确定"

    open fun getNegativeBtnText(): String? = "取消"

    open fun isShowTitle(): Boolean = true

    open fun isShowNegativeBtn(): Boolean = true

    open fun isContentCenter(): Boolean = false

    /** Called once on creation with the hosting activity's intent. */
    open fun initIntent(intent: Intent) {}

    open fun onPositiveClick() {
        dismiss()
    }

    open fun onNegativeClick() {
        dismiss()
    }

    /** Drops views a subclass keeps; nothing is kept here. */
    open fun clearViewCache() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.intent?.let { initIntent(it) }
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        mRootView.findViewById<TextView>(R.id.tv_action_title).apply {
            text = getTitle()
            visibility = if (isShowTitle()) View.VISIBLE else View.GONE
        }
        mRootView.findViewById<TextView>(R.id.tv_action_content).apply {
            text = getContent()
            gravity = if (isContentCenter()) Gravity.CENTER else Gravity.START or Gravity.CENTER_VERTICAL
        }
        mRootView.findViewById<TextView>(R.id.tv_action_positive).text = getPositiveBtnText()
        mRootView.findViewById<TextView>(R.id.tv_action_negative).apply {
            text = getNegativeBtnText()
            visibility = if (isShowNegativeBtn()) View.VISIBLE else View.GONE
        }
    }

    override fun initListener() {
        super.initListener()
        val root = view ?: return
        root.findViewById<TextView>(R.id.tv_action_positive).setOnClickListener { onPositiveClick() }
        root.findViewById<TextView>(R.id.tv_action_negative).setOnClickListener { onNegativeClick() }
    }
}
