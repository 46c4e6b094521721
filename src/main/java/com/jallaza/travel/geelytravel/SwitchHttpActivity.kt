/*
 * Lets the user pick one of seven fixed server environments, saving the chosen key under
 * "environment" and showing it both in a header label and as a marker on the matching row. A row
 * click writes the key with putString, updates the label and redraws the list. Each row sets its
 * marker by reading the key back, with "release" as the default. The label and the row markers
 * share no in-memory state, only that stored key.
 */
package com.jallaza.travel.geelytravel

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.extend.getString
import com.jallaza.travel.geelytravel.extend.putString
import com.jallaza.travel.geelytravel.extend.getString as readString
import com.jallaza.travel.geelytravel.widget.DividerDecoration

import com.jallaza.travel.geelytravel.extend.DensityUtils

class SwitchHttpActivity : BaseActivity() {
    /**
     * Row positions follow this order, because the click handler maps an adapter position straight
     * back into this list.
     */
    private val environments = listOf(
        HttpEntity("开发", "dev"),
        HttpEntity("测试1", "test"),
        HttpEntity("测试2", "test2"),
        HttpEntity("测试3", "test3"),
        HttpEntity("沙箱", "sandbox"),
        HttpEntity("预发", "pre"),
        HttpEntity("生产", "release")
    )

    private lateinit var recyclerView: RecyclerView
    private lateinit var environmentView: TextView
    private val httpAdapter = HttpAdapter(environments)

    override fun layoutId(): Int {
        return R.layout.activity_switch_http
    }

    override fun initData() {
        // This calls showEnvironment, which uses environmentView, so initView must have assigned
        // it first or the lateinit access throws.
        showEnvironment(getString("environment", "release"))
    }

    // Shows the currently selected server environment; unknown values leave the text unchanged
    private fun showEnvironment(environment: String) {
        when (environment) {
            "dev" -> {
                environmentView.text = "当前环境：开发环境"
            }
            "test" -> {
                environmentView.text = "当前环境：测试环境1"
            }
            "test2" -> {
                environmentView.text = "当前环境：测试环境2"
            }
            "test3" -> {
                environmentView.text = "当前环境：测试环境3"
            }
            "sandbox" -> {
                environmentView.text = "当前环境：沙箱环境"
            }
            "pre" -> {
                environmentView.text = "当前环境：预发环境"
            }
            "release" -> {
                environmentView.text = "当前环境：生产环境"
            }
        }
    }

    override fun initView() {
        recyclerView = findViewById(R.id.rvContent)
        environmentView = findViewById(R.id.tv_http)
        // Only the last argument is nonzero: a 1dp size converted to pixels for the current
        // screen.
        val decor = DividerDecoration(0, 0, 0, DensityUtils.dp2px(this, 1))
        recyclerView.addItemDecoration(decor)

        httpAdapter.setOnItemClickListener { _, _, position ->
            val environment = environments[position].HttpValue
            putString("environment", environment)
            showEnvironment(environment)
            // A full refresh is needed because rows keep no selection flag. Each row rebinds and
            // compares itself against the newly stored key, so the old marker clears and the new
            // one appears.
            httpAdapter.notifyDataSetChanged()
        }
        recyclerView.adapter = httpAdapter
    }

    override fun initListener() {
        findViewById<Button>(R.id.btn_back).setOnClickListener {
            finish()
        }
    }

    data class HttpEntity(
        val httpName: String,
        val HttpValue: String
    )

    class HttpAdapter(list: List<HttpEntity>) :
        BaseQuickAdapter<HttpEntity, BaseViewHolder>(R.layout.item_switch_http, list) {

        override fun convert(helper: BaseViewHolder, item: HttpEntity?) {
            helper.getView<TextView>(R.id.tv_name).text = item?.httpName
            // The row is selected only when its value equals the stored key. A null item compares
            // null with a string, so it stays unselected.
            helper.getView<ImageView>(R.id.iv_select).isSelected =
                (item?.HttpValue == readString("environment", "release"))
        }
    }
}
