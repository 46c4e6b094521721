/*
 * Shows a paged list of pending approvals (status 1) fetched through WaitApproveViewModel, with
 * LiveData observers pushing each result into the adapter. Loading starts in initData with page 1.
 * Pull-to-refresh, refreshList and the commit-success broadcast all end in onRefresh, which
 * reloads page 1 after a short delay, while scrolling to the end fetches the next page and appends
 * it. handleApprove submits a decision and shows a progress dialog; a successful result broadcasts
 * the commit action, which this fragment also receives and answers by refreshing. The observers
 * and handleApprove use mAdapter and mDialog, which are lateinit and set only in initView, so
 * initView must run first.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.wait

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.WaitApproveViewModel
import com.jallaza.travel.geelytravel.base.BaseVMReceiverFragment
import com.jallaza.travel.geelytravel.bean.ApproveActionBean
import com.jallaza.travel.geelytravel.bean.ApproveBean
import com.jallaza.travel.geelytravel.bean.ApproveInfoBean
import com.jallaza.travel.geelytravel.bean.ApproveSetting
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.params.ApproveHandleParams
import com.jallaza.travel.geelytravel.common.adapter.WaitApproveAdapter
import com.jallaza.travel.geelytravel.common.manager.DialogFactory
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import com.jallaza.travel.geelytravel.extend.addChildToFragment
import com.jallaza.travel.geelytravel.extend.onNetError
import com.jallaza.travel.geelytravel.net.dialog.RequestDialog
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.main.approval.ApprovalFragment
import com.jallaza.travel.geelytravel.ui.main.approval.detail.ApproveDetailActivity
import com.jallaza.travel.geelytravel.ui.main.approval.option.ApproveOptionActivity
import com.jallaza.travel.geelytravel.utils.ParamValidator
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_base_approve.*
import org.jetbrains.anko.startActivity

/**
 * Implements the adapter's load-more callback and the swipe layout's refresh callback, so both
 * widgets call straight back into this fragment.
 */
class WaitApproveFragment:BaseVMReceiverFragment<WaitApproveViewModel>(),BaseQuickAdapter.RequestLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {
    private lateinit var mAdapter: WaitApproveAdapter
    private lateinit var mDialog: RequestDialog

    /**
     * currentPage is 1-based: the refresh paths reset it to 1 and load-more increments it, so
     * after two load-mores it is 3 and asks for the third block of 20 rows.
     */
    private var pageSize:Int=20
    private var currentPage:Int=1

    companion object {
        /**
         * Attaches an empty Bundle, so arguments is never null for this fragment.
         */
        fun newInstance(): WaitApproveFragment {
            return WaitApproveFragment().apply {
                arguments = Bundle()
            }
        }
    }


    override fun initData() {
        super.initData()
        requestData()
    }

    /**
     * Passes isRefresh true, as onRefresh does, while onLoadMoreRequested passes false for the
     * same status and page size.
     */
    private fun requestData(){
        currentPage=1
        mViewModel.loadApproveList(page = currentPage, rows = pageSize, status = 1, isRefresh = true)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_base_approve
    }


    override fun initView() {

        MobclickAgent.onEvent(activity,"PendingShow")

        initBroadcast()

        approvalRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity!!, R.color.color_main_yellow))
        approvalRefreshLayout.setOnRefreshListener(this)
        mAdapter = WaitApproveAdapter()
        // Inflated with a null parent; the adapter shows this view while its data list is empty.
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_view, null)
        mAdapter.emptyView = emptyView
        // Binding to rvApproveWait lets the adapter call onLoadMoreRequested when the list scrolls
        // near its end.
        mAdapter.setOnLoadMoreListener(this, rvApproveWait)
        rvApproveWait.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@WaitApproveFragment.mAdapter
        }

        // There are two action paths: the option path opens ApproveOptionActivity with applyType
        // included, and the dialog path builds the bean without applyType and attaches the created
        // dialog as a child fragment.
        mAdapter.setOperationListener(object : WaitApproveAdapter.OperationListener {
            override fun onOptionAction(bean: ApproveInfoBean) {
                MobclickAgent.onEvent(activity,"PendingLIstOperation")

                bean.also {
                    if (ParamValidator.instance.allNotEmpty()) {
                        val actionBean = ApproveActionBean().apply {
                            applyUserName = it.applyUserName
                            // Null fields from the list item become empty strings before they
                            // reach the action screens.
                            approveFlowId = it.approvalFlowId ?: ""
                            sourceType = it.type ?: ""
                            applyType = it.applyType ?: ""
                        }

                        activity!!.startActivity<ApproveOptionActivity>(
                            "key_approve_action_info" to actionBean
                        )
                    }
                }

            }

            override fun onDialogAction(bean: ApproveInfoBean) {
                MobclickAgent.onEvent(activity,"PendingLIstOperation")


                bean.also {
                    if (ParamValidator.instance.allNotEmpty()) {
                        val actionBean = ApproveActionBean().apply {
                            applyUserName = it.applyUserName
                            approveFlowId = it.approvalFlowId ?: ""
                            sourceType = it.type ?: ""
                        }
                        val dialog = DialogFactory.createApproveDialog(actionBean, 1)
                        this@WaitApproveFragment.addChildToFragment(dialog)

                    }


                }
            }

        })


        // The item is read from the adapter's data by position. The global
        // ApproveSetting.approveType is set before launching the detail screen, so it is shared
        // state that other screens can read.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            MobclickAgent.onEvent(activity,"Pendinglist")


            val bean = (adapter.data[position] as ApproveInfoBean)
            bean.also {
                if (ParamValidator.instance.allNotEmpty()) {
                    ApproveSetting.approveType = "key_approve_wait"
                    activity!!.startActivity<ApproveDetailActivity>(
                        "key_approve_id" to it.approvalId,
                        "key_approve_flow_id" to it.approvalFlowId
                    )
                }

            }
        }


        // Created once here and reused: handleApprove shows it, and the approveSuccess,
        // toastMessage and errorResult observers and onDestroy dismiss it.
        mDialog = RequestDialog(activity!!, msg = "\u63d0\u4ea4\u4e2d\uff0c\u8bf7\u7b49\u5f85")


    }

    override fun initBroadcast() {
        // This literal must match the one checked in onReceive, or commit broadcasts will not
        // trigger a refresh.
        registerAction(
            "com.jallaza.travel.geelytravel_ action_approve_commit_success"
        )
    }

    override fun providerVMClass(): Class<WaitApproveViewModel>? = WaitApproveViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        mViewModel.run {
            // Clears the new-approval flag and passes the total, or 0 when it is null, to the
            // parent ApprovalFragment tab and MainActivity badge. The casts require those host
            // types. setNewData replaces the whole list.
            approveListResult().observe(this@WaitApproveFragment, Observer {
                LoginSetting.isNewApproval = false
                (parentFragment as ApprovalFragment).refreshTabNum(it.total ?: 0)
                (activity as MainActivity).refreshApprovePendingCount(it.total ?: 0)
                approvalRefreshLayout.isRefreshing = false
                mAdapter.setNewData(it?.list)
                rvApproveWait.isVisible = true


            })

            // Results from later pages are appended, not replaced.
            loadMoreResult().observe(this@WaitApproveFragment, Observer {
                setApproveListData(it)
            })

            /**
             *通知审批数据刷新广播
             */
            approveSuccess().observe(this@WaitApproveFragment, Observer {
                // On success, the commit broadcast sent here returns to this fragment through
                // onReceive and reloads the list. A false result only dismisses the dialog.
                if (mDialog.isShowing) {
                    mDialog.dismiss()
                }
                if (it == true) {
                    OrderBroadcastManager.sendApproveCommitSuccess()

                    OrderBroadcastManager.requestApprovePendingCount()
                }

            })

            toastMessage().observe(this@WaitApproveFragment, Observer {

                // Any message also ends the refresh spinner and the submit dialog, so neither
                // stays on screen after a failed request.
                approvalRefreshLayout.isRefreshing = false
                if (mDialog.isShowing) {
                    mDialog.dismiss()
                }

                Toast.makeText(activity!!, it, Toast.LENGTH_SHORT).show()

            })

            errorResult().observe(this@WaitApproveFragment, Observer {

                // The block given to onNetError clears the list, which brings up the empty view,
                // and stops the spinner.
                it?.also {
                    if (it != null && activity != null) {

                        if (mDialog.isShowing) {
                            mDialog.dismiss()
                        }
                        activity?.onNetError(it) {
                            mAdapter.setNewData(null)
                            approvalRefreshLayout.isRefreshing = false
                        }
                    }
                }

            })
        }

    }

    /**
     * Scrolls to the top first, so the reloaded page 1 is what the user sees.
     */
    fun refreshList(){
        rvApproveWait.smoothScrollToPosition(0)
        onRefresh()
    }



    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a still-showing dialog from outliving its activity window.
        if (mDialog.isShowing){
            mDialog.dismiss()
        }

    }

    override fun onLoadMoreRequested() {

        // Increments before requesting, so the request asks for the page after the last one
        // loaded.
        currentPage++

        mViewModel.loadApproveList(page = currentPage, rows = pageSize, status = 1, isRefresh = false)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        when (intent?.action) {
            "com.jallaza.travel.geelytravel_ action_approve_commit_success" -> {

                // The synthetic view reference is null once the view is gone, and this check skips
                // the refresh in that case.
                if (approvalRefreshLayout != null) {
                    onRefresh()
                }

            }
        }
    }

    override fun onRefresh() {

        // The reset and reload run 500 ms later on the layout's handler. If the layout is null,
        // nothing is posted at all.
        approvalRefreshLayout?.postDelayed({

            currentPage=1

            approvalRefreshLayout?.isRefreshing = true

            mViewModel.loadApproveList(page = 1, rows = pageSize, status = 1, isRefresh = true)
        },500)

    }

    private fun setApproveListData(dateBean:ApproveBean){
        // A null or empty page calls loadMoreEnd, which stops further load-more calls. For
        // example, with 20 pending rows in total, page 2 comes back empty and ends paging. A
        // non-empty page is appended, and loadMoreComplete allows the next request.
        if (dateBean.list.isNullOrEmpty()) {
            mAdapter.loadMoreEnd()
        } else {
            dateBean.list?.let {
                mAdapter.addData(it)
                mAdapter.loadMoreComplete()
            }
        }
        rvApproveWait.isVisible = true
    }

    /**
     * The request is started before the dialog is shown. The isShowing check avoids showing the
     * dialog twice when calls overlap.
     */
    fun handleApprove(param: ApproveHandleParams){
        mViewModel.handleApprove(param)
        if (!mDialog.isShowing){
            mDialog.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



}
