/*
 * Renders one order-remark field as a form row, which is either a choice row or a free-text row
 * depending on the bound OrderRemarkResult. initSceneItem or setData must run first, because both
 * store the remark that getPair and remarkOrder read. Only initSceneItem also stores the fragment
 * and attaches the option picker. A click on a choice row shows a list dialog, or opens an
 * activity from the fragment when there are more than five options.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.jallaza.travel.geelytravel.bean.OrderRemarkResult
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.ui.main.main.ChooseCommonDateActivity
import org.jetbrains.anko.dip
import org.jetbrains.anko.intentFor
import java.io.Serializable

/**
 * 订单场景项布局
 **/
class OrderSceneItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    mode: Int = 0
) :
    OrderItemView(context, attrs, defStyleAttr, mode) {

    /**
     * Only initSceneItem sets this. Rows bound through setData never reach gotoChooseDateActivity,
     * which is the method that reads it.
     */
    private lateinit var mFragment: Fragment
    /**
     * getPair and remarkOrder read this field. Because it is lateinit, reading it before
     * initSceneItem or setData throws UninitializedPropertyAccessException.
     */
    private lateinit var mSceneBean: OrderRemarkResult

    /**
     * 获取key value对
     */
    fun getPair(): Pair<String, String> {
        // Type "1" is a choice row, and its answer sits in the item value. Any other type reads
        // the typed text. Either way the pair is the remark's content followed by what was picked
        // or typed.
        return if (mSceneBean.type == "1") {
            Pair(mSceneBean.content, getItemValue())
        } else {
            Pair(mSceneBean.content, getItemEdit())

        }
    }

    fun initSceneItem(fragment: Fragment, scene: OrderRemarkResult) {
        this.mFragment = fragment
        this.mSceneBean = scene
        setLeftMargin(context.dip(110))
        setItemKey(scene.content)
        setRequire(scene.isRequired == "1")
        // A choice row needs type "1" and a non-empty option list. Type "1" with an empty remark
        // falls to the text-input branch and loses the go arrow.
        if (scene.type == "1" && StringUtils.isNotEmpty(scene.remark)) {
            setItemHolder("请选择${scene.content}")
            bindClickListener(scene.remark, scene.content)
        } else {
            hideGo()
            setItemHolder("请输入${scene.content}")
        }

    }

    /** The remark this row edits (set by initSceneItem or setData). */
    val remarkOrder: OrderRemarkResult get() = mSceneBean

    /** Binds a remark without a fragment (rows of the shared-room remark list): key, required mark, input hint. */
    fun setData(scene: OrderRemarkResult) {
        this.mSceneBean = scene
        setLeftMargin(context.dip(110))
        setItemKey(scene.content)
        setRequire(scene.isRequired == "1")
        setItemHolder("请输入${scene.content}")
    }

    /** A choice row: more than five options go to [onChooser] (position, options, content), fewer to a list dialog. */
    fun setDateChooser(position: Int, remark: String, content: String, onChooser: (Int, String, String) -> Unit) {
        setOnClickListener {
            val remarkArray = remark.split(",")
            if (remarkArray.size > 5) {
                onChooser(position, remark, content)
            } else {
                showSelectDialog(remarkArray)
            }
        }
    }

    /** Empties the chosen value. */
    fun clearValue() {
        setItemValue("")
    }

    private fun bindClickListener(remark: String, content: String) {
        this@OrderSceneItemView.setOnClickListener {
            // The options are split again on every click. For example, "A,B,C" gives three entries
            // and opens the dialog, while seven entries open the activity.
            val remarkArray = remark.split(",")
            // 选项较多时跳转选择页，否则弹出列表
            if (remarkArray.size > 5) {
                gotoChooseDateActivity(remark, content)
            } else {
                showSelectDialog(remarkArray)
            }
        }
    }

    private fun gotoChooseDateActivity(remark: String, content: String) {
        val remarkArray = remark.split(",") as Serializable
        // The activity's result returns to the fragment's onActivityResult under request code 128.
        // activity!! throws if the fragment is not attached.
        mFragment.startActivityForResult(
            mFragment.activity!!.intentFor<ChooseCommonDateActivity>(
                "title" to "remark",
                "keywordList" to remarkArray,
                "content" to content,
                "accountInfoList" to remarkArray
            ),
            128
        )
    }

    private fun showSelectDialog(remarkArray: List<String>) {
        MaterialDialog(context).apply {
            title(text = "请选择")
            // The chosen entry's text becomes the item value, which getPair returns for choice
            // rows.
            listItems(null, remarkArray) { materialDialog: MaterialDialog, i: Int, text: CharSequence ->
                setItemValue(text.toString())
            }
        }.show()
    }
}
