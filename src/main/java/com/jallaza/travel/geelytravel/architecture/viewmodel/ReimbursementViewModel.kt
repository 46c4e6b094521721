/*
 * Exposes outside-hotel stay records as a first page and as follow-on pages, and downloads a
 * record's voucher file. refresh and loadPage hand off to refreshOrderOutsideHotel and
 * loadMoreOrderOutsideHotel. download first asks the server for the voucher URL behind a loading
 * dialog, then streams the file with FileDownloadGO. The end states of that stream become messages
 * on the base errorMessage, which toastMessage exposes, so the page sees server failures and
 * download outcomes on one stream.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.bean.OrderOutsideHotel
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.net.OutSideHotelRequest
import com.jallaza.travel.geelytravel.tinker.getApplication
import com.jallaza.travel.geelytravel.utils.DownloadState
import com.jallaza.travel.geelytravel.utils.FileDownloadGO

/**
 * 报销凭证：外部酒店入住记录的列表（分页）与凭证下载
 */
class ReimbursementViewModel : BaseViewModel() {

    /** 第一页（刷新） */
    val orderOutsideHotelList = MutableLiveData<List<OrderOutsideHotel>>()

    /** 加载更多得到的一页 */
    val moreOrderOutsideHotelList = MutableLiveData<List<OrderOutsideHotel>>()

    fun reimbursementList(): LiveData<List<OrderOutsideHotel>> = orderOutsideHotelList

    fun moreList(): LiveData<List<OrderOutsideHotel>> = moreOrderOutsideHotelList

    /** 提示信息（失败的 message、下载结果） */
    fun toastMessage(): LiveData<String> = errorMessage

    /** 请求异常 */
    fun error(): LiveData<Throwable> = error

    fun refresh() = refreshOrderOutsideHotel()

    fun loadPage(page: Int) = loadMoreOrderOutsideHotel(page)

    /**
     * Downloads the voucher of record [id] into the app's download folder and reports where it was
     * saved.
     */
    fun download(id: Long) = launchRequest(true, "下载中...", {
        // Only fetching the URL runs under the "下载中..." dialog. The download starts in a separate
        // launch coroutine, so the dialog closes as soon as the URL arrives, and exceptions from
        // the download go to error.
        OutSideHotelRequest.getVoucherUrl(id)
    }) { url ->
        launch {
            // getExternalFilesDir returns null when external storage is unavailable; in that case
            // the file goes to the internal files directory.
            val folder = getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                ?: getApplication().filesDir
            // Only Success, NotFound and NoNetwork post a message, and every other state is
            // ignored. A Success whose file is null shows "null" as the path.
            FileDownloadGO.download(url, folder.path).collect { state ->
                when (state) {
                    is DownloadState.Success -> errorMessage.postValue("凭证已保存至${state.file?.path}")
                    is DownloadState.NotFound -> errorMessage.postValue("凭证文件不存在")
                    is DownloadState.NoNetwork -> errorMessage.postValue("网络连接异常，请检查网络")
                    else -> {
                    }
                }
            }
        }
    }
}
