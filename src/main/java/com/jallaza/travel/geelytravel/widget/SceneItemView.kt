package com.jallaza.travel.geelytravel.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.jallaza.travel.geelytravel.bean.OrderRemarkResult

@SuppressLint("CustomViewStyleable")
class SceneItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, mode: Int = 0) : CommonItemView(context, attrs, defStyleAttr, mode) {
    private lateinit var mSceneBean: OrderRemarkResult

    companion object {
    }

    /**
     * Label is comma-separated; an empty label gives one empty choice. Calling again replaces the
     * earlier click listener.
     */
    private fun setDropDownArray(label: String) {
        val datas = label.split(",")
        this.setOnClickListener {
            MaterialDialog(context).show {
                // Picking an item overwrites dropDownText with that item's text.
                listItems(items = datas) { _, _, text ->
                    setDropDownText(text.toString())
                }
            }
        }
    }

    /** Binds a remark: its key, required mark and, for a choice (type "1"), its options. */
    fun setData(scene: OrderRemarkResult) {
        this.mSceneBean = scene
        setItemKey(scene.content)
        setRequire(scene.isRequired == "1")
        if ("1" == scene.type) setDropDownArray(scene.remark)
    }

    /**
     * mSceneBean must be assigned first by setData, or the lateinit read throws.
     */
    fun getPair(): Pair<String, String> {
        val key = mSceneBean.content
        // Type "1" takes its value from the drop-down, any other type from the text field
        return if ("1" == mSceneBean.type) {
            Pair(key, getDropDownText())
        } else {
            Pair(key, getEditText())
        }
    }
}
