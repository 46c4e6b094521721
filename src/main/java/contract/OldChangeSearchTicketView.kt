package contract

import com.jallaza.travel.geelytravel.base.BaseView
import com.jallaza.travel.geelytravel.bean.AirTicket

/** The old change search screen (OldChangeSearchTicketActivity), as OldChangeSearchTicketPresenter answers it. */
interface OldChangeSearchTicketView : BaseView {
    fun showTickets(airTicketList: List<AirTicket>)
    fun showError(errString: String)
    fun hideLoading()
}
