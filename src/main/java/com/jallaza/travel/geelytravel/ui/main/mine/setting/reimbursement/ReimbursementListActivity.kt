/*
 * Shows the user's reimbursement records as a paged list with pull-to-refresh and load-more. Each
 * resume calls onRefresh, which resets the page to 1 and asks the view model for fresh data. A
 * refresh result replaces the adapter's rows. A load-more result is appended, or ends paging when
 * it is empty. Network errors go through onNetError, whose callback stops the refresh spinner.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.reimbursement

import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ReimbursementViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.extend.onNetError
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import kotlinx.android.synthetic.main.activity_reimbursement_list.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class ReimbursementListActivity : BaseVMActivity<ReimbursementViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * This is the page last requested. It is 1 after a refresh, so the first load-more asks for
     * page 2.
     */
    private var currentPage = 1
    /**
     * This is set only in initData. initListener and the observers use it, so initData must run
     * before them or the lateinit access throws.
     */
    private lateinit var reimbursementAdapter: ReimbursementAdapter

    /**
     * The counter is incremented before the request, so it names the page in flight. It is not
     * rolled back if that request fails or returns nothing.
     */
    override fun onLoadMoreRequested() {
        currentPage++
        mViewModel.loadPage(currentPage)
    }

    override fun onRefresh() {
        currentPage = 1
        refresh_layout.isRefreshing = true
        mViewModel.refresh()
    }

    override fun initView() {

    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.reimbursementList().observe(this, Observer {
            refresh_layout.isRefreshing = false
            reimbursementAdapter.setNewData(it)
        })

        mViewModel.moreList().observe(this, Observer {
            // A null or empty page marks the end of the list and stops further load-more calls.
            // Otherwise the rows are appended and the footer is reset for the next page.
            if (it.isNullOrEmpty()) reimbursementAdapter.loadMoreEnd() else {
                reimbursementAdapter.addData(it)
                reimbursementAdapter.loadMoreComplete()
            }
        })
        mViewModel.toastMessage().observe(this, Observer {
            toast(it)
        })

        mViewModel.error().observe(this, Observer { ex ->
            ex?.let {
                onNetError(this, ex) {
                    refresh_layout.isRefreshing = false
                }
            }
        })
    }

    /**
     * Reloading from page 1 on every resume makes records added in the create screen appear on
     * return.
     */
    override  fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun initListener() {
        refresh_layout.setOnRefreshListener(this)

        tv_crate_reimbursement.setOnClickListener {
            startActivity<CreateReimbursementActivity>()
        }

        reimbursementAdapter.setOnLoadMoreListener(this, rv_reimbursement)
        reimbursementAdapter.setOnDownloadListener {
            mViewModel.download(it)
        }
        // Opens the create screen pre-filled with the chosen record
        reimbursementAdapter.setOnCopyListener {
            startActivity<CreateReimbursementActivity>("orderOutsideHotel" to it)
        }
    }

    override fun initData() {
        reimbursementAdapter = ReimbursementAdapter()
        // The adapter shows this view whenever the list has no rows.
        val emtpyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null)
        reimbursementAdapter.emptyView = emtpyView
        rv_reimbursement.adapter = reimbursementAdapter
        rv_reimbursement.layoutManager = LinearLayoutManager(this)
        rv_reimbursement.addItemDecoration(
            DividerDecoration(
                dipToPx(
                    rv_reimbursement.context,
                    8
                ), dipToPx(rv_reimbursement.context, 8), dipToPx(rv_reimbursement.context, 8), 0
            )
        )

    }

    override fun layoutId(): Int = R.layout.activity_reimbursement_list

    override fun providerVMClass(): Class<ReimbursementViewModel>? =
        ReimbursementViewModel::class.java


}
