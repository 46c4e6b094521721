/*
 * Shows a list of notices in a popup using the urgent-list dialog layout and its adapter. initView
 * creates the adapter and wires the list, so setNotices may only be called after initView has run.
 * The window closes itself when the adapter reports an acknowledgement and has no notices left.
 */
package popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BasePopupWindow
import com.jallaza.travel.geelytravel.bean.UrgentNotice
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.ui.main.main.airticket.UrgentListAdapter

/**
 * The destination travel notices (疫情期间出行通知) of the air order form, listed as the urgent
 * notice dialog lists them; the window closes once the last one is acknowledged.
 */
class TravelAnnouncementPopupWindow(ctx: Context) : BasePopupWindow(ctx) {

    /**
     * Set in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var noticeAdapter: UrgentListAdapter

    /**
     * Width fills the parent; height follows the list's content.
     */
    override fun getPopupWindowBuilder(): WindowBuilder {
        return WindowBuilder().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_urgent_list

    override fun initView(mRootView: View) {
        noticeAdapter = UrgentListAdapter()
        // Runs on each acknowledgement; while any notice remains, the window stays open.
        noticeAdapter.setOnKnowListener {
            if (noticeAdapter.data.isEmpty()) {
                dismiss()
            }
        }
        mRootView.findViewById<RecyclerView>(R.id.rv_urgent_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = noticeAdapter
        }
    }

    fun setNotices(notices: List<UrgentNotice>) {
        // toMutableList hands the adapter a copy, so the caller's list is not the adapter's data.
        noticeAdapter.setNewData(notices.toMutableList())
    }
}
