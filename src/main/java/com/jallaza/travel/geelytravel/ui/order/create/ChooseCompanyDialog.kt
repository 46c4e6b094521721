/*
 * Shows a bottom dialog listing companies by initial letter, with search and a pick callback.
 * newInstance puts the list into the arguments, and onViewCreated turns each company name into a
 * CompanyDate. It then sorts them by initial and hands them to CompanyDateAdapter inside the
 * IndexableLayout. Tapping a row maps the name back to its CompanyInfoBean and passes it to the
 * listener from setOnCompanyChoose, which must be set before any tap.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.CompanyDate
import com.jallaza.travel.geelytravel.bean.CompanyInfoBean
import com.jallaza.travel.geelytravel.common.adapter.CompanyDateAdapter
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.utils.Utils
import com.jallaza.travel.geelytravel.widget.indexrv.IndexAdapter
import com.jallaza.travel.geelytravel.widget.indexrv.IndexableLayout
import java.io.Serializable
import java.util.NoSuchElementException

class ChooseCompanyDialog : BaseDialogFragment() {

    /**
     * Kept so selectCompany can map a tapped name back to the full bean; null when the arguments
     * lack the list.
     */
    private var companyList: List<CompanyInfoBean>? = null
    private lateinit var adapter: CompanyDateAdapter
    /**
     * Holds the full sorted rows; search filters from this list and never changes it.
     */
    private val currentDataList = mutableListOf<CompanyDate>()

    override fun getLayoutId(): Int {
        return R.layout.dialog_choose_company
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first keeps rows from doubling if the view is created again for the same
        // fragment.
        currentDataList.clear()
        companyList = arguments?.getSerializable("companyList") as? List<CompanyInfoBean>
        companyList?.forEach {
            val mCompanyDate = CompanyDate()
            mCompanyDate.initial = getInitialLetter(it.optionalBusinessName)
            mCompanyDate.keyword = it.optionalBusinessName
            currentDataList.add(mCompanyDate)
        }
        // sortWith is stable, so companies sharing an initial keep their original relative order.
        if (currentDataList.size > 1) {
            currentDataList.sortWith(InitialComparator())
        }

        adapter = CompanyDateAdapter(activity!!)
        with(requireView().findViewById<IndexableLayout>(R.id.index_layout_company)) {
            setLayoutManager(LinearLayoutManager(activity!!))
            setAdapter(adapter)
            adapter.setData(currentDataList)
        }
        adapter.setOnItemClickListener(object : IndexAdapter.IndexItemListener<CompanyDate> {
            override fun onItemClick(view: View?, MLevel: Int, indexName: Int, t: CompanyDate) {
                selectCompany(t)
            }
        })
        with(requireView().findViewById<IndexableLayout>(R.id.index_layout_company)) {
            refresh()
        }

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            Utils.hideKeyboard(activity!!)
            dismissAllowingStateLoss()
        }

        requireView().findViewById<EditText>(R.id.et_search_company).setOnEditorActionListener { v, actionId, event ->
            // 6 is EditorInfo.IME_ACTION_DONE
            if (actionId == 6) {
                val searchText = requireView().findViewById<EditText>(R.id.et_search_company).text.toString().trim()
                // The match is case-sensitive, and an empty query matches every row, which brings
                // back the full list.
                val filterList = currentDataList.filter {
                    (it.keyword ?: "").contains(searchText)
                }
                if (filterList.isNotEmpty()) {
                    adapter.setData(filterList)
                    requireView().findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }

    }

    /**
     * The first company whose name equals the row keyword wins, so duplicate names resolve to the
     * earliest entry; no match throws.
     */
    private fun selectCompany(item: CompanyDate) {
        companyList!!.forEach {
            if (it.optionalBusinessName == item.keyword) {
                companyChooseListener(it)
                dismissAllowingStateLoss()
                return
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Lower-cases the name and takes its first character, e.g. "Acme" gives "a"; an empty name
     * gives "".
     */
    private fun getInitialLetter(title: String): String {
        if (title.isNotEmpty()) {
            return title.toLowerCase()[0].toString()
        }
        return ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getWindowBuild(): WindowBuilder {
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        return WindowBuilder()
            .apply {
                setWidth(-1)
                // Height is 90% of the display height, e.g. 2000 px gives 1800; with no activity
                // the metrics stay zero and so does the height.
                setHeight((dm.heightPixels * 0.9).toInt())
                setCancelable(false)
                setGravity(Gravity.BOTTOM)
                setOutsideTouchable(true)
            }
    }

    /**
     * A tap before setOnCompanyChoose is called throws UninitializedPropertyAccessException.
     */
    private lateinit var companyChooseListener: (CompanyInfoBean) -> Unit

    fun setOnCompanyChoose(companyChooseListener: (CompanyInfoBean) -> Unit) {
        this.companyChooseListener = companyChooseListener
    }

    companion object Factory {
        fun newInstance(companyList: List<CompanyInfoBean>): ChooseCompanyDialog {
            val bundle = Bundle()
            // The list is cast to Serializable, so a list type that is not Serializable fails here
            // with ClassCastException.
            bundle.putSerializable("companyList", companyList as Serializable)
            val dialog = ChooseCompanyDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
