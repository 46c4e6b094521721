/*
 * Builds one OrderSceneItemView per scene remark that has non-empty content, reads the values
 * entered into them, and checks the required ones before an order is created. The sceneBean field
 * is the shared state: initSceneRemark sets it and fills the container, so it must run after the
 * view exists and before checkOrderRemark or getScene. Values are keyed by each item's content
 * text, the first element of its pair. onActivityResult uses that same key to write a picked date
 * back into the matching item.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.common.factory.DividerFactory
import com.jallaza.travel.geelytravel.common.factory.OrderViewFactory
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.widget.OrderSceneItemView

class OrderSceneFragment : BaseExtendFragment() {

    /**
     * Set only by initSceneRemark; while it is null, checkOrderRemark fails and getScene returns
     * an empty map.
     */
    private var sceneBean: SceneBean? = null

    companion object {
        /**
         * Request code that onActivityResult matches to route a date-picker result back into a
         * scene item.
         */
        const val TYPE_UPDATE_SCENE = 128
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_scene
    }

    override fun initView() {

    }

    /**
     * Checks run in order: a null bean or empty sceneName fails with a toast, and no remarks
     * passes. Otherwise every required remark must have a collected value. It stops at the first
     * gap, so at most one toast shows. Example: required remarks A and B with only B filled give a
     * map holding just B, so A looks up null, a toast names A, and the result is false.
     */
    fun checkOrderRemark(): Boolean {
        if (sceneBean == null) {
            Toast.makeText(activity!!, "场景信息缺失，订单创建失败", Toast.LENGTH_SHORT).show()
            return false
        } else if (sceneBean?.sceneName.isNullOrEmpty()) {
            Toast.makeText(activity!!, "场景信息缺失，订单创建失败", Toast.LENGTH_SHORT).show()
            return false
        } else if (sceneBean?.orderRemarkResults.isNullOrEmpty()) {
            return true
        } else {
            // Only entries with non-empty content count, which matches the views initSceneRemark
            // creates, so the keys line up with the item pairs.
            val remarkResultList =
                sceneBean?.orderRemarkResults?.filter { it.isRequired == "1" && StringUtils.isNotEmpty(it.content) }

            if (remarkResultList.isNullOrEmpty())
                return true
            else {
                // Unfilled items are left out of this map, so their lookup below returns null.
                val inputList = collectInputValues()
                remarkResultList.forEach {
                    val content = it.content
                    val itemValue = inputList[content]
                    if (itemValue.isNullOrEmpty()) {
                        // The toast wording depends on whether type is "1"; both branches return
                        // false.
                        if (it.type == "1") {
                            Toast.makeText(
                                activity!!,
                                "${content}缺失,请选择${content}",
                                Toast.LENGTH_SHORT
                            ).show()
                            return false
                        } else {
                            Toast.makeText(
                                activity!!,
                                "${content}缺失,请填写${content}",
                                Toast.LENGTH_SHORT
                            ).show()
                            return false
                        }
                    }
                }
                return true
            }
        }
    }

    /**
     * 收集场景输入部分
     */
    private fun collectInputValues(): HashMap<String, String> {
        // Walks every child of the container and skips dividers, which are not OrderSceneItemView.
        // A value is kept only if StringUtils.isNotEmpty passes, and it is stored trimmed. If two
        // items share a key, the later child wins.
        val map: HashMap<String, String> = hashMapOf()
        val view = requireView()
        val orderSceneFragmentLayoutChildCount =
            view.findViewById<LinearLayout>(R.id.layout_order_scene_container).childCount

        for (index in 0 until orderSceneFragmentLayoutChildCount) {
            val orderSceneItemViewObject =
                view.findViewById<LinearLayout>(R.id.layout_order_scene_container).getChildAt(index)

            if (orderSceneItemViewObject is OrderSceneItemView) {
                val pair = orderSceneItemViewObject.getPair()
                if (StringUtils.isNotEmpty(pair.second))
                    map[pair.first] = pair.second.trim()
            }
        }
        return map
    }

    /**
     * Returns an empty map when no scene was set, even if item views are present.
     */
    fun getScene(): HashMap<String, String> {
        val map: HashMap<String, String> = hashMapOf()
        if (sceneBean != null)
            map.putAll(collectInputValues())
        return map
    }

    /**
     * Stores the bean, then appends views to whatever the container already holds.
     */
    fun initSceneRemark(sceneBean: SceneBean?) {
        this.sceneBean = sceneBean
        sceneBean?.orderRemarkResults?.let {
            if (it.isNotEmpty()) {
                val filter =
                    it.filter { e -> StringUtils.isNotEmpty(e.content) }

                filter.forEachIndexed { index, orderRemarkResult ->
                    val orderSceneItemView =
                        OrderViewFactory.createOrderSceneItemView(
                            activity!!,
                            this,
                            orderRemarkResult
                        )
                    requireView().findViewById<LinearLayout>(R.id.layout_order_scene_container)
                        .addView(orderSceneItemView)
                    // Dividers go only between items, so three items give item, divider, item,
                    // divider, item.
                    if (index != filter.size - 1) {
                        val divider =
                            DividerFactory.createInsetDivider(activity!!)
                        requireView().findViewById<LinearLayout>(R.id.layout_order_scene_container)
                            .addView(divider)
                    }
                }
            }
        }
    }

    /**
     * 处理时间选择器结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores results with any other code or status once super has run.
        if (resultCode == Activity.RESULT_OK && requestCode == TYPE_UPDATE_SCENE) {
            requireView().apply {
                val selectDate = data?.getStringExtra("selectDate")
                val contentKey = data?.getStringExtra("content")
                val orderSceneFragmentLayoutChildCount =
                    this.findViewById<LinearLayout>(R.id.layout_order_scene_container).childCount

                for (index in 0 until orderSceneFragmentLayoutChildCount) {
                    val orderSceneItemViewObject =
                        this.findViewById<LinearLayout>(R.id.layout_order_scene_container)
                            .getChildAt(index)
                    if (orderSceneItemViewObject is OrderSceneItemView) {
                        val pair = orderSceneItemViewObject.getPair()
                        // Every item whose key equals the returned content gets the date. A null
                        // key, from missing data, matches no item.
                        if (pair.first == contentKey) {
                            orderSceneItemViewObject.setItemValue(selectDate)
                        }
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
