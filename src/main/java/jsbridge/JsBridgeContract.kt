package jsbridge

/**
 * The calls a web page makes into the app through the "appSdk" JavaScript interface.
 */
interface JsBridgeContract {
    fun setPageTitle(title: String)
    fun share(type: String, data: String)
    fun callUp(phone: String)
    fun goHome()
    fun backHome()
    fun getPositionInfo()
    fun openPage(url: String)
    fun sendMessage(phone: String, msg: String)
    fun setBuryPoint(info: String)
    fun goPay(type: String, payId: String)
    fun toggleShare(close: Boolean)
    fun logoutForError(code: String)
    fun jumpNavigation(longitude: String, latitude: String, destinationAddress: String)
    fun toOrderList(orderType: String, filterType: String)
    fun toOrderDetail(orderType: String, id: String, extra: String)
}
