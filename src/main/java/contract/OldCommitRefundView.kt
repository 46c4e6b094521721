package contract

import com.jallaza.travel.geelytravel.base.BaseView
import com.jallaza.travel.geelytravel.bean.IdBean

/** The old refund confirm dialog (OldSureRefundDialogFragment), as OldCommitRefundPresenter answers it. */
interface OldCommitRefundView : BaseView {
    fun onCommitSuccess(bean: IdBean)
}
