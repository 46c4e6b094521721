/*
 * Hosts a WebView page and answers the JavaScript bridge methods it calls, sending results back by
 * evaluating window.h5sdk functions on the page. Location requests follow a fixed chain: runtime
 * permission, then a one-shot AMap fix, then reverse geocoding, then a JSON map passed to
 * getPositionResult. Contact picking, file choosing and the car order list go out through
 * startActivityForResult, and their replies are matched by request code in onActivityResult. The
 * pending file chooser callback is held in a field between those two steps. Other bridge calls
 * send SMS, show a navigation app chooser, or open the main, order list and order detail screens.
 */
package com.jallaza.travel.geelytravel.common.webView

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telephony.SubscriptionManager
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.jallaza.travel.geelytravel.bean.ProtocolSetting
import com.jallaza.travel.geelytravel.databinding.ActivityGeelyTripCommonWebBinding
import com.jallaza.travel.geelytravel.extend.PermissionHelper
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.requestPrivacyPermissionExt as requestActivityPermissions
import com.jallaza.travel.geelytravel.tinker.TripBaseApplication
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import com.jallaza.travel.geelytravel.utils.BuryPointTracker
import com.jallaza.travel.geelytravel.utils.FileChooserLauncher
import com.jallaza.travel.geelytravel.utils.MapNavigator
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.umeng.umzid.R

import com.jallaza.travel.geelytravel.GsonHolder

import com.afollestad.materialdialogs.MaterialDialog

import com.afollestad.materialdialogs.list.listItems

import org.jetbrains.anko.internals.AnkoInternals

/**
 * The class is open so subclasses can override bridge methods, such as setPdfAction, that do
 * nothing here. The binding type passed to the base is fixed to ActivityGeelyTripCommonWebBinding.
 */
open class GeelyTripCommonWebViewActivity<VB : ActivityGeelyTripCommonWebBinding> : GeelyTripBaseWebViewActivity<ActivityGeelyTripCommonWebBinding>() {
    /**
     * Created in initViews only after the protocol is agreed, and released and nulled in
     * onDestroy. The private setter keeps subclasses from replacing it.
     */
    protected var locationClient: AMapLocationClient? = null
        private set
    /**
     * A new option object is built on every granted requestLocation call, replacing the previous
     * one.
     */
    protected var locationOption: AMapLocationClientOption? = null
    /**
     * Set by handleFileChooser and used once in onActivityResult for request 0x81, then cleared so
     * the same callback is not given a second value.
     */
    private var filePathCallback: ValueCallback<Array<Uri?>>? = null
    /**
     * Refilled on each jumpNavigation call. The cancel label is always the last entry, so a size
     * of 1 means no map app was found.
     */
    private val navigationAppNames = mutableListOf<String>()

    companion object {}

    override fun handleFileChooser(
        filePathCallback: ValueCallback<Array<Uri?>>?,
        multiple: Boolean,
        mimeType: Array<String?>?
    ) {
        // The callback is stored before launching so that onActivityResult can deliver the picked
        // URIs to it.
        this.filePathCallback = filePathCallback
        FileChooserLauncher.launch(this, multiple, mimeType, 0x81)
    }

     /**
      * Asks the page whether it handled back. evaluateJavascript returns the JS result as JSON
      * text, so a true result arrives as the string true, and only then is the activity finished.
      */
     fun callJsBackAction() {
        viewBinding.webView.evaluateJavascript("javascript:window.h5sdk.backAction()",
            object  : ValueCallback<String> {
            override fun onReceiveValue(value: String) {
                if (value.contains("true")) {
                    finish()
                }

            }
        })
    }

    private fun sendContactResult(info: String) {
        // Gson encodes the string as a quoted, escaped JS literal, so the page receives the JSON
        // text as one string argument. For example, {"a":1} becomes "{\"a\":1}".
        val jsMethod = "javascript:window.h5sdk.getContactResult(${Gson().toJson(info)})"
        // evaluateJavascript must run on the WebView's thread, so the call is posted to the UI
        // thread.
        runOnUiThread {
            viewBinding.webView.evaluateJavascript(
                jsMethod
            ) {}
        }

    }
    @JavascriptInterface
    override fun backHome() {
        finish()
    }
    override fun initViews() {
        // Uses the title extra, falling back to the app name when the extra is missing.
        viewBinding.root.setTitle(getStringExtra2("title", getString(R.string.app_name)))
        // The location client is created only after the privacy protocol is agreed. Without it,
        // requestLocation can still ask for permission but never starts a fix.
        if (ProtocolSetting.agreeProtocol) {
            locationClient = AMapLocationClient(applicationContext)
            locationClient?.startAssistantLocation(viewBinding.webView)
        }
        // super.initViews runs after the client is set up.
        super.initViews()

    }

    /**
     * 定位
     */
    @SuppressLint("CheckResult")
    protected fun requestLocation(locationCallback: (Boolean, String) -> Unit) {
        // Gets one location and reports it as JSON to locationCallback. Type "0" carries address
        // and coordinate fields, and type "2" stands alone for denial, a failed fix or a failed
        // lookup. The Boolean passed on is the permission result.
        requestActivityPermissions(
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)){
            granted ->
            if (granted){
                // Settings for a single high-accuracy fix that includes address information.
                locationOption = AMapLocationClientOption()
                locationOption?.apply {
                    locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//设置定位模式为Hight_Accuracy高精度模式
                    isNeedAddress = true//设置是否返回地址信息
                    interval = 1000//连续定位时间间隔
                    isOnceLocation = true //是否单次定位
                }
                // If locationClient is null this block is skipped, so neither the listener nor the
                // callback runs.
                locationClient?.apply {
                    setLocationOption(locationOption)

                    // The listener fires with the fix. A nonzero errorCode skips geocoding and
                    // reports type "2".
                    setLocationListener { location ->
                        val result = HashMap<String, String>()
                        if (location.errorCode == 0) {
                            val geocodeSearch = GeocodeSearch(this@GeelyTripCommonWebViewActivity)
                            val latLng = LatLonPoint(location.latitude, location.longitude)
                            // Builds a reverse-geocode query around the fix's coordinates with a
                            // 200 radius.
                            val query = RegeocodeQuery(latLng, 200f, "autonavi")

                            geocodeSearch.getFromLocationAsyn(query)
                            geocodeSearch.setOnGeocodeSearchListener(object :
                                GeocodeSearch.OnGeocodeSearchListener {

                                override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {

                                    // Only rCode 1000 reads the address. Any other code reports
                                    // type "2".
                                    if (rCode == 1000) {
                                        val bean = regeocodeResult?.regeocodeAddress

                                        // An address with no POIs is still reported as type "2",
                                        // even if the city fields are filled.
                                        if (bean?.pois.isNotNullOrEmpty()) {
                                            // Falls back to the province when the city is empty.
                                            // For example, city "" and province P gives cityName
                                            // P.
                                            if (bean?.city.isNullOrEmpty()) {
                                                result["cityName"] =
                                                    bean?.province ?: ""
                                            } else {
                                                result["cityName"] = bean?.city ?: ""
                                            }

                                            result["province"] = bean?.province ?: ""
                                            result["cityCode"] = bean?.cityCode ?: ""
                                            result["adcode"] = bean?.adCode ?: ""
                                            result["poiName"] =
                                                bean?.pois?.firstOrNull()?.title ?: ""
                                            result["longitude"] = location.longitude.toString()
                                            result["latitude"] = location.latitude.toString()
                                            result["accuracy"] = location.accuracy.toString()
                                            result["type"] = "0"
                                        } else {
                                            result["type"] = "2"
                                        }

                                        val info = GsonHolder.getGson().toJson(result)
                                        // The callback runs before stopLocation on every path that
                                        // reaches the geocoder result.
                                        locationCallback(granted, info)
                                        locationClient?.stopLocation()

                                    } else {
                                        result["type"] = "2"
                                        val info = GsonHolder.getGson().toJson(result)
                                        locationCallback(granted, info)
                                        locationClient?.stopLocation()

                                    }
                                }

                                override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

                                }
                            })



                        } else {
                            result["type"] = "2"
                            val info = GsonHolder.getGson().toJson(result)
                            locationCallback(granted, info)
                            locationClient?.stopLocation()

                        }
                    }
                    startLocation()
                }

            }else{
                // On denial the client is never touched, and only {"type":"2"} is sent.
                val result = HashMap<String, String>()
                result["type"] = "2"
                val info = GsonHolder.getGson().toJson(result)
                locationCallback(granted, info)
            }
        }

    }

    /**
     * Quotes the JSON the same way as sendContactResult, then runs getPositionResult on the UI
     * thread.
     */
    protected fun sendPositionResult(lastLocation: String) {
        val jsMethod = "javascript:window.h5sdk.getPositionResult(${Gson().toJson(lastLocation)})"
        runOnUiThread {
            viewBinding.webView.evaluateJavascript(
                jsMethod
            ) {}
        }
    }
    /**
     * Needs both phone state and contacts permission. Once granted, it opens the phone-number
     * picker with request code 25, which onActivityResult reads.
     */
    @JavascriptInterface
    fun getContactInfo() {
        runOnUiThread {
            PermissionHelper.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_CONTACTS
                )
            ) { isGranted ->
                if (!isGranted) {
                    Toast.makeText(this, "缺少读取通讯录权限", Toast.LENGTH_SHORT).show()
                } else {
                    try {
                        // ACTION_PICK on Phone.CONTENT_URI returns the URI of one phone data row.
                        val intent = Intent(Intent.ACTION_PICK, Phone.CONTENT_URI)
                        startActivityForResult(intent, 25)
                    } catch (e: Exception) {
                        Toast.makeText(this, "该功能不能正常调用，请手动输入。", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    @JavascriptInterface
    override fun getPositionInfo() {

        runOnUiThread {
            // The permission flag is ignored. Whatever JSON requestLocation builds, including the
            // denial case, is forwarded to the page.
            requestLocation { _, info ->
                sendPositionResult(info)
                }
        }


    }

    @JavascriptInterface
    override fun goPay(type: String, payId: String) {

    }

    override fun initData() {
        // Fires on each insets dispatch and reports "1" while the keyboard is visible, otherwise
        // "0". The insets are returned unchanged so views below still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v, insets ->
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                //键盘弹起
                sendKeyboardStatus("1")
            } else {
                //键盘收起
                sendKeyboardStatus("0")
            }
            insets
        }
    }
    @JavascriptInterface
    override fun logoutForError(code: String ) {
        // Only codes starting with "401" redirect to login, so "4011" also matches. Other codes
        // are ignored.
        if(code.startsWith("401")){
            TripBaseApplication.LoginRedirector.navigateToLoginWithTips()
        }
    }

    @JavascriptInterface
    override fun share(type: String, data: String) {
    }
    @JavascriptInterface
    override fun toggleShare(close: Boolean) {
    }
    @JavascriptInterface
    override fun openPage(url: String) {
    }

    @JavascriptInterface
    override fun sendMessage(phone: String, msg: String) {
        runOnUiThread {
            // sendSms may show a permission prompt or a dialog, so it runs on the UI thread.
            sendSms(phone, msg)
        }
    }

    /**
     * 双卡手机先提示再打开短信
     */
    @SuppressLint("CheckResult")
    protected fun sendSms(phoneNumber: String, message: String) {
        // Below Android M, permissions are granted at install, and there is no dual-SIM check, so
        // the SMS app opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Asks for the permission and calls sendSms again when granted, which now passes
                // the check. On denial it opens the SMS app without the check. The return stops
                // this first call from going on.
                PermissionHelper.requestPermissions(
                    this, arrayOf(Manifest.permission.READ_PHONE_STATE)
                ) { isGranted ->
                    if (isGranted) {
                        sendSms(phoneNumber, message)
                    } else {
                        openSmsApp(phoneNumber, message)
                    }
                }
                return
            }
            // With two or more active subscriptions, the warning dialog is shown before the SMS
            // app opens.
            if (SubscriptionManager.from(this).activeSubscriptionInfoCount >= 2) {
                showAlertDialog(phoneNumber, message)
            } else {
                openSmsApp(phoneNumber, message)
            }
        } else {
            openSmsApp(phoneNumber, message)
        }
    }

    @SuppressLint("CheckResult")
    private fun openSmsApp(phoneNumber: String, message: String) {
        // The smsto URI sets the recipient, and the sms_body extra pre-fills the message text.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
        intent.putExtra("sms_body", message)
        startActivity(intent)
    }

    private fun showAlertDialog(phoneNumber: String, message: String) {
        val dialog = MaterialDialog(this)
            .title(text = "温馨提示")
            .message(text = "您的手机当前为双卡双待，请注意使用正确的手机号发送短信。")
        // Pressing the button opens the SMS app and then dismisses the dialog.
        dialog.positiveButton(text = "知道了") {
            openSmsApp(phoneNumber, message)
            dialog.dismiss()
        }
        dialog.show()
    }

    @JavascriptInterface
    override fun goHome() {
        // Opens MainActivity on fragment 0 in a new task and closes this page.
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("currentFragment", 0)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }
    @JavascriptInterface
    override fun jumpNavigation(longitude: String, latitude: String, destinationAddress: String) {
        navigationAppNames.clear()
        // Only installed map apps are offered.
        if (MapNavigator.isAmapInstalled(this)) navigationAppNames.add("高德地图")
        if (MapNavigator.isBaiduInstalled(this)) navigationAppNames.add("百度地图")
        navigationAppNames.add("取消")
        val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
        if (navigationAppNames.size == 1) {
            Toast.makeText(this, "您还没有安装导航软件,无法为您导航", Toast.LENGTH_SHORT).show()
        } else {
            MaterialDialog(this).apply {
                title(text = "请选择导航App")
                val dialog = this@apply
                // Picks the action by the selected label text. The cancel label only dismisses the
                // dialog.
                listItems(
                    items = navigationAppNames
                ) { _, _, text ->
                    if (text == "高德地图") {
                        MapNavigator.openAmap(this@GeelyTripCommonWebViewActivity, latLng, destinationAddress)
                    }
                    if (text == "百度地图") {
                        MapNavigator.openBaidu(this@GeelyTripCommonWebViewActivity, latLng, destinationAddress)
                    }
                    if (text == "取消") {
                        dialog.dismiss()
                    }
                }
                show()
            }
        }
    }
    @JavascriptInterface
    override fun toOrderDetail(orderType: String, id: String, extra: String) {
        // Order type "7" maps to list index and detail type 4, and type "4" maps to 3. Any other
        // type does nothing. MainActivity, the order list and the detail screen are started in
        // that order, so detail ends up on top of the list.
        if (orderType == "7") {
            val mainParams = arrayOf<Pair<String, Any?>>()
            Gson().toJson(mainParams)
            AnkoInternals.internalStartActivity(this, MainActivity::class.java, mainParams)
            val listParams = arrayOf<Pair<String, Any?>>("key_order_detail_index" to 4)
            Gson().toJson(listParams)
            AnkoInternals.internalStartActivity(
                this,
                MyOrderActivity::class.java,
                listParams
            )
            val detailParams = arrayOf<Pair<String, Any?>>(
                "key_order_seq" to id,
                "key_order_detail_type" to 4
            )
            Gson().toJson(detailParams)
            AnkoInternals.internalStartActivity(
                this,
                OrderDetailActivity::class.java,
                detailParams
            )
        }else if(orderType =="4"){
            val mainParams = arrayOf<Pair<String, Any?>>()
            Gson().toJson(mainParams)
            AnkoInternals.internalStartActivity(this, MainActivity::class.java, mainParams)
            val listParams = arrayOf<Pair<String, Any?>>("key_order_detail_index" to 3)
            Gson().toJson(listParams)
            AnkoInternals.internalStartActivity(
                this,
                MyOrderActivity::class.java,
                listParams
            )
            val detailParams = arrayOf<Pair<String, Any?>>(
                "key_order_seq" to id,
                "key_order_detail_type" to 3
            )
            Gson().toJson(detailParams)
            AnkoInternals.internalStartActivity(
                this,
                OrderDetailActivity::class.java,
                detailParams
            )
        }
    }
    @JavascriptInterface
    override fun toOrderList(orderType: String, filterType: String ) {
        // For type "7" the list gets the filter and is started for result with 0x923, so returning
        // from it reloads the page in onActivityResult. Type "4" opens the list without a filter
        // and not for a result.
        if (orderType == "7") {
            val mainParams = arrayOf<Pair<String, Any?>>()
            Gson().toJson(mainParams)
            AnkoInternals.internalStartActivity(this, MainActivity::class.java, mainParams)
            val listParams = arrayOf<Pair<String, Any?>>(
                "key_order_detail_index" to 4,
                "key_car_order_filter" to filterType
            )
            Gson().toJson(listParams)
            AnkoInternals.internalStartActivityForResult(
                this,
                MyOrderActivity::class.java,
                0x923,
                listParams
            )
        }else if(orderType =="4"){
            val mainParams = arrayOf<Pair<String, Any?>>()
            Gson().toJson(mainParams)
            AnkoInternals.internalStartActivity(this, MainActivity::class.java, mainParams)
            val listParams = arrayOf<Pair<String, Any?>>("key_order_detail_index" to 3)
            Gson().toJson(listParams)
            AnkoInternals.internalStartActivity(
                this,
                MyOrderActivity::class.java,
                listParams
            )
        }
    }
    /**
     * Passes the page's string to the tracker unchanged.
     */
    override fun setBuryPoint(info: String) {
        BuryPointTracker.track(info)
    }
    @JavascriptInterface
    override fun callUp(phone: String) {
        // showCallDialog is inherited from the base activity.
        showCallDialog("电话", phone)
    }
    @JavascriptInterface
    override fun setPageTitle(title: String) {
        runOnUiThread {
            viewBinding.root.setTitle(title)
        }
    }
    @JavascriptInterface
    open fun setPdfAction(type: String, url: String) {

    }
    @JavascriptInterface
    fun backHome(refresh: String) {
        // The page sends the literal "undefined" when it passes no argument. Otherwise the
        // argument is parsed as a JSON object, and {"refresh":true} sets RESULT_OK before
        // finishing.
        if (refresh != "undefined") {
            val element = JsonParser.parseString(refresh)
            val jsonObject = element?.asJsonObject
            if (jsonObject?.get("refresh")?.asBoolean == true) {
                setResult(RESULT_OK)
            }
        }
        finish()

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return from the order list, whatever its result code, reloads the page.
        if (requestCode == 0x923) {
            viewBinding.webView.reload()
        } else if (requestCode == 25 && resultCode == RESULT_OK) {
            try {
                val PHONES_PROJECTION =
                    arrayOf(Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.NORMALIZED_NUMBER)
                if (data != null) {
                    // 获取用户选择的联系人的URI
                    val uri = data.getData()
                    // 查询数据库获取联系人信息
                    val resolver: ContentResolver = getContentResolver()
                    val phoneCursor =
                        resolver.query(uri!!, PHONES_PROJECTION, null, null, null)
                    // Each row of the cursor sends its own contact result to the page.
                    if (phoneCursor != null && phoneCursor.moveToFirst()) {
                        do {
                            // 联系人名称
                            val contactName: String =
                                phoneCursor.getString(phoneCursor.getColumnIndex(Phone.DISPLAY_NAME))
                            // 获取联系人电话
                            val contactPhone: String =
                                phoneCursor.getString(phoneCursor.getColumnIndex(Phone.NORMALIZED_NUMBER))
                                    ?: phoneCursor.getString(phoneCursor.getColumnIndex(Phone.NUMBER))
                                    ?: ""
                            val result = LinkedHashMap<String, String>()
                            result["phone"] = contactPhone.replace("+86", "").trim()
                            result["name"] = contactName
                            val info = GsonHolder.getGson().toJson(result)
                            sendContactResult(info)
                        } while (phoneCursor.moveToNext())
                        // The cursor is closed only after every row has been sent.
                        phoneCursor.close()
                    }
                }
            } catch (e: java.lang.Exception) {
                Toast.makeText(this, "该功能不能正常使用，请手动输入。", Toast.LENGTH_SHORT)
                    .show()
            }

        } else if (filePathCallback != null && requestCode == 0x81) {
            try {
            var uris = ArrayList<Uri?>()
            val singleUri: String? = data?.getDataString()
                if (singleUri != null) {
                    uris.add( Uri.parse(singleUri))
                } else {
                    val clip = data?.clipData
                    if (clip != null) {
                        for (i in 0 until clip.itemCount) {
                            uris.add(clip.getItemAt(i).uri)
                        }
                    }
                }
                filePathCallback?.onReceiveValue(uris.toTypedArray())
                filePathCallback = null
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, "上传图片失败，请联系客服处理", Toast.LENGTH_SHORT).show()
                // On failure the callback still gets a value, null, and is then cleared.
                filePathCallback?.onReceiveValue( null)
                filePathCallback = null
            }
        }
    }





    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client after the base teardown, and drops the option with it.
        locationClient?.onDestroy()
        locationClient = null
        locationOption = null
        viewBinding.webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
       // Back first steps through the WebView's history. Only when there is none does the default
       // back handling run.
       if ((keyCode == KeyEvent.KEYCODE_BACK) && viewBinding.webView.canGoBack()) {
           viewBinding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
