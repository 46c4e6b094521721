/*
 * Provides a searchable address picker with paged search results. The host fills the full list
 * through setAllAddresses. Through the AddressListener set by setListener it receives typed
 * queries, page requests, cancellation and picks. It answers with showFilteredAddresses for a
 * first page and appendAddresses for later ones. queryText and page are shared by the search
 * callback and onLoadMore: each text change resets page to 1, and each load-more raises it before
 * asking the host. An empty query shows the stored full list instead of a search result.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseVBFragment
import com.jallaza.travel.geelytravel.databinding.DialogCarOrderDetailAddressModifyLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.order.detail.adapter.ModifyCarAddressAdapter
import com.jallaza.travel.geelytravel.utils.AddressItem
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class ModifyCarAddressFragment :
    BaseVBFragment<DialogCarOrderDetailAddressModifyLayoutBinding>(),
    OnLoadMoreListener {

    private var listener: AddressListener? = null
    private val addressAdapter = ModifyCarAddressAdapter()

    /**
     * Full list kept so clearing the query can restore it without asking the host again.
     */
    private val allAddresses = ArrayList<AddressItem>()

    private var queryText = ""

    /**
     * Page of the current search; for example, typing a query sets it to 1, and two load-more
     * pulls then request pages 2 and 3.
     */
    private var page = 1

    override fun initData() {
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                queryText = newText ?: ""
                // Reset on every change so the next load-more asks for page 2 of the new query.
                page = 1
                if (isNotNullOrEmpty(newText)) {
                    listener?.onQueryTextChange(newText)
                } else {
                    showFilteredAddresses(allAddresses)
                }
                return false
            }
        })
        viewBinding.cancelButton.setOnClickListener {
            listener?.onCancel()
        }
        addressAdapter.registerItemClickListener { addressItem, _ ->
            listener?.onAddressSelected(addressItem)
        }
    }

    override fun initView() {
        // The search box's inner text field is looked up by its search_src_text id so its text
        // colour, hint colour and size can be set.
        val searchEditText = viewBinding.searchView.findViewById<View>(androidx.transition.R.id.search_src_text) as AutoCompleteTextView
        searchEditText.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
        searchEditText.setHintTextColor(ContextCompat.getColor(requireContext(),R.color.color_Gray))
        searchEditText.textSize = 14f
        val statusBarSize =
            StatusBarUtils.statusBarHelper.getStatusBarHeight(requireContext())
        viewBinding.statusBarView.layoutParams =
            viewBinding.statusBarView.layoutParams.apply {
                height = statusBarSize
            }
        addressAdapter.setEmptyView(
            LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        )
        viewBinding.addressList.setAdapter(addressAdapter)
        viewBinding.refreshLayout.setOnLoadMoreListener(this)
    }

 fun appendAddresses(data: List<AddressItem>) {
        if (data.isNotNullOrEmpty()) {
            // Adds to the end of the current list, so it suits pages after the first; an empty
            // page shows a centered toast instead.
            addressAdapter.addData(data)
        } else {
            Toast.makeText(activity!!, "没有更多数据了", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        }
        // Closes the load-more indicator whether or not data arrived.
        viewBinding.refreshLayout.finishLoadMore()
    }

    fun resetSearch() {
        val searchEditText =
            viewBinding.searchView.findViewById<View>(androidx.transition.R.id.search_src_text) as AutoCompleteTextView
        searchEditText.setText("")
        page = 1
        // Both branches of showFilteredAddresses end with the full list here, because it is also
        // the argument.
        showFilteredAddresses(allAddresses)
    }

    fun showCityName(cityName: String) {
        viewBinding.cityName.text = cityName
    }

    fun setAllAddresses(data: List<AddressItem>) {
        allAddresses.clear()
        allAddresses.addAll(data)
        addressAdapter.setNewData(allAddresses)
    }

    fun showFilteredAddresses(data: List<AddressItem>) {
        addressAdapter.setSearchText(queryText)

        // With an empty query the argument is ignored and the full list shown, so a late search
        // reply for cleared text cannot replace it.
        if (isNotNullOrEmpty(queryText)) {
            addressAdapter.setNewData(data)
        } else {
            addressAdapter.setNewData(allAddresses)
        }
    }

    fun setListener(listenerImpl: AddressListener) {
        this.listener = listenerImpl
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the query check; the next text change resets it to 1.
        page++
        // 调用加载更多数据的方法
        if (isNotNullOrEmpty(queryText)) {
            listener?.onLoadMoreAddresses(queryText, page)
        } else {
            Toast.makeText(activity!!, "请输入新目的地", Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
            // Closed here because no reply will come to call appendAddresses.
            viewBinding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * onQueryTextChange receives only non-empty text; onLoadMoreAddresses receives the current
     * query and the page to fetch.
     */
    interface AddressListener {
        fun onQueryTextChange(text: String?)
        fun onCancel()
        fun onAddressSelected(addressItem: AddressItem)

        fun onLoadMoreAddresses(queryText: String, page: Int)
    }
}
