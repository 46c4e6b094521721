/*
 * Search screen that lets the user find a person and return them to the caller. Pressing the
 * keyboard's search action sends the typed text to getEntrustPerson, and each response replaces
 * the list shown. Tapping a row puts that ApprovalPersonListBean under "user", sets RESULT_OK and
 * closes. initListener attaches to userAdapter, so initView must have created the adapter first.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.ApprovalPersonBean
import com.jallaza.travel.geelytravel.bean.ApprovalPersonListBean
import com.jallaza.travel.geelytravel.extend.setStatusBarFullTransparent
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_search_agent.*

class SearchAgentActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_search_agent
    }

    private lateinit var userAdapter: BaseQuickAdapter<ApprovalPersonListBean, BaseViewHolder>

    override fun initListener() {
        iv_return.setOnClickListener {
            finish()
        }

        // Searches only on the IME search action. Returning false still lets the editor run its
        // default handling.
        et_search_agent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAgent(et_search_agent.text.toString())
            }
            false
        }

        userAdapter.setOnItemClickListener { adapter, _, position ->
            val intent = Intent()
            // The caller reads the chosen person from the "user" extra.
            intent.putExtra("user", adapter.data[position] as ApprovalPersonListBean)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initView() {
        setStatusBarFullTransparent()
        StatusBarUtils.setStatusBarColor(window, Color.WHITE, 1f)

        userAdapter = object : BaseQuickAdapter<ApprovalPersonListBean, BaseViewHolder>(R.layout.item_agent_user) {
            override fun convert(helper: BaseViewHolder, item: ApprovalPersonListBean?) {
                val civProfile: CircleImageView? = helper.getView(R.id.civ_user_profile)
                // Requires the row layout to contain civ_user_profile; otherwise the !! on its
                // context throws.
                Glide.with(civProfile?.context!!).load(item?.avatar).into(civProfile)

                // toString on a null name shows the text "null" instead of leaving the field
                // blank.
                helper.setText(R.id.tv_user_name, item?.name.toString())
                // Shows business and department joined by a slash, so a missing business gives
                // "null/Sales".
                helper.setText(R.id.tv_department, "${item?.businessName}/${item?.departmentName}")
            }
        }

        rv_user.layoutManager = LinearLayoutManager(this)
        rv_user.adapter = userAdapter
    }

    override fun initData() {
    }

    private fun searchAgent(key: String) {
        // Each search sends fixed arguments 1 and 10 along with the key. A result replaces the
        // whole list, and an error is ignored, which keeps the previous results on screen.
        CompositeDisposable().add(
                RetrofitManager.getDataCenterService()
                        .getEntrustPerson(1, 10, key)
                        .compose(RxSchedulers.io_main())
                        .compose(RequestUtils.transform<ApprovalPersonBean>())
                        .subscribe(Consumer {
                            userAdapter.setNewData(it.list)
                        }, Consumer<Throwable> { })
        )
    }
}
