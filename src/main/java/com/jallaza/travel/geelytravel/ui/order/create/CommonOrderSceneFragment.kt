/*
 * Builds a list of order-remark input rows from a scene bean, then validates and collects what the
 * user entered. initRemark must run first. It stores the bean and appends one item view for each
 * remark with non-empty content, with inset dividers between the rows. checkOrderRemark and
 * getScene both read the rows back through getChildPairs, keyed by each row's title, so a remark's
 * content is also its lookup key. A date returned from another screen is written into every row
 * whose title matches the returned content.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.common.factory.DividerFactory
import com.jallaza.travel.geelytravel.common.factory.OrderViewFactory
import com.jallaza.travel.geelytravel.widget.OrderSceneItemView

class CommonOrderSceneFragment : BaseExtendFragment() {


    companion object {}

    /**
     * Set only by initRemark with a non-null bean. While it is null, checkOrderRemark fails and
     * getScene returns an empty map.
     */
    private var mSceneBean: SceneBean? = null

    override fun getLayoutId(): Int = R.layout.fragment_common_order_scene

    override fun initView() {

    }

    private fun getChildPairs(): HashMap<String, String> {
        // Walks the container's children and skips dividers and any other non-OrderSceneItemView
        // views. Each row maps its first value to its trimmed second value. Rows with an empty
        // second value are left out, so an unfilled field is absent rather than mapped to an empty
        // string. If two rows share a title, the later row wins.
        return HashMap<String, String>().also { result ->
            val container = requireView().findViewById<LinearLayout>(R.id.layout_order_scene_container)
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                if (child is OrderSceneItemView) {
                    val pair = child.getPair()
                    if (StringUtils.isNotEmpty(pair.second)) {
                        result[pair.first!!] = pair.second.trim()
                    }
                }
            }
        }
    }

    /**
     * 检查订单备注是否正确 true 正确，false 错误
     */
    fun checkOrderRemark(): Boolean {
        // A missing bean and a bean without a scene name both show the same toast and block order
        // creation.
        if (mSceneBean == null) {
            Toast.makeText(requireActivity(), "场景信息缺失，订单创建失败", Toast.LENGTH_SHORT).show()
            return false
        } else if (mSceneBean!!.sceneName.isNullOrEmpty()) {
            Toast.makeText(requireActivity(), "场景信息缺失，订单创建失败", Toast.LENGTH_SHORT).show()
            return false
        }

        // 没有设置备注信息，直接返回true
        val orderRemarkResults = mSceneBean!!.orderRemarkResults
        if (orderRemarkResults.isNullOrEmpty()) {
            return true
        }
        // 取出必填的订单备注信息
        val requireOrderRemarks = orderRemarkResults.filter { it.isRequired == "1" && StringUtils.isNotEmpty(it.content) }

        if (requireOrderRemarks.isEmpty()) return true

        val childPairs = getChildPairs()
        for (requireOrderRemark in requireOrderRemarks) {
            val content = requireOrderRemark.content
            // Both a missing key and an empty value fail. For example, if the required remark
            // "Project" has no row or no entry, it fails here.
            if (childPairs[content].isNullOrEmpty()) {
                // Type "1" is a choice row and gets the "please select" wording. Every other type
                // gets the "please fill in" wording.
                val msg = if(requireOrderRemark.type == "1"){
                    "$content" + "缺失,请选择" + content
                }else{
                    "$content" + "缺失,请填写" + content
                }
                Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
                // Stops at the first missing required remark, so the user sees only one toast at a
                // time.
                return false
            }
        }

        return true
    }

    /**
     * 获取订单备注Map 该map的key为 OrderRemarkResult.content value为用户输入的内容
     */
    fun getScene() = HashMap<String, String>().also { result ->
        if (mSceneBean != null) {
            // Builds a new map on each call. It holds only rows that have a non-empty value.
            result.putAll(getChildPairs())
        }
    }

    /**
     * 初始化订单备注信息，需要接着判断type
     * type 1：选择 默认是文本
     */
    fun initRemark(sceneBean: SceneBean?) {
        // A null bean leaves any earlier bean and rows in place.
        if (sceneBean == null) return
        mSceneBean = sceneBean
        val orderRemarkResults = sceneBean.orderRemarkResults
        // sceneBean.orderRemarkResults有可能是null，所以先判空一下
        if (orderRemarkResults.isNullOrEmpty()) return
        // 返回的备注信息可能有多个 content 为空
        val orderRemarkResultItems = orderRemarkResults.filter { StringUtils.isNotEmpty(it.content) }
        // Rows are appended, not replaced, so calling this again adds to the existing rows. For
        // example, three items give rows at indices 0, 1 and 2, with dividers after 0 and 1, so
        // the container holds five children.
        orderRemarkResultItems.forEachIndexed { index, orderRemarkResult ->
            val orderRemarkItemView = OrderViewFactory.createOrderSceneItemView(
                requireActivity(),
                this@CommonOrderSceneFragment,
                orderRemarkResult
            )
            // requireView throws if the fragment has no view yet, so this must run after the view
            // is created.
            requireView().findViewById<LinearLayout>(R.id.layout_order_scene_container).addView(orderRemarkItemView)
            // 最后一个不添加
            if (index != orderRemarkResultItems.size - 1) {
                val dividerInset = DividerFactory.createInsetDivider(requireActivity())
                requireView().findViewById<LinearLayout>(R.id.layout_order_scene_container).addView(
                    dividerInset
                )
            }
        }
    }

    //日期日历返回
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // On an OK result with request code 128, reads the selectDate and content extras
                // from the returned intent.
                128 -> {
                    val date = data?.getStringExtra("selectDate");
                    val content = data?.getStringExtra("content")
                    //日期标题
                    val container = requireView().findViewById<LinearLayout>(R.id.layout_order_scene_container)
                    for (i in 0 until container.childCount) {
                        var view = container.getChildAt(i)
                        if (view is OrderSceneItemView) {
                            val pair = view.getPair()
                            //找到标题与返回内容一致的备注项，设置选择的日期
                            if (pair.first == content) {
                                view.setItemValue(date)
                            }
                        }
                    }
                }
            }
        }
    }
}
