/*
 * Opens a web page for air tickets and answers its PDF requests through a JavaScript bridge. The
 * companion launchers start it for a result and pass the page address as the "url" extra.
 * setPdfAction either copies a link to the clipboard or hands it to downloadPdf. downloadPdf
 * follows the download flow and stitches every PDF page into one tall bitmap off the main thread.
 * It then passes the bitmap to shareOrSaveBitmap, asking for storage permissions first below
 * Android 10. The loading dialog shown at the start is dismissed when saving finishes, on a denied
 * permission, on a caught error and on any state other than progress or success.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.view.Gravity
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.common.webView.GeelyTripPayCommonWebViewActivity
import com.jallaza.travel.geelytravel.databinding.ActivityGeelyTripCommonWebBinding
import com.jallaza.travel.geelytravel.extend.DensityUtils
import com.jallaza.travel.geelytravel.extend.requestPrivacyPermissionExt as requestActivityPermissions
import com.jallaza.travel.geelytravel.extend.saveImage
import com.jallaza.travel.geelytravel.net.dialog.LoadingDialogUtil
import com.jallaza.travel.geelytravel.utils.ActivityBarInitializer
import com.jallaza.travel.geelytravel.utils.DownloadState
import com.jallaza.travel.geelytravel.utils.FileChooserLauncher
import com.jallaza.travel.geelytravel.utils.FileDownloadGO
import com.jallaza.travel.geelytravel.utils.ShareHelper
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.jallaza.travel.geelytravel.utils.Utils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.internals.AnkoInternals
import java.io.File

class AirTicketWebViewActivity : GeelyTripPayCommonWebViewActivity<ActivityGeelyTripCommonWebBinding>() {
    companion object {
        /**
         * Builds the full address from the web base URL plus the given path, then appends the
         * login token, the user code and the status bar height converted from px to dp as query
         * parameters. For example, path "/a" with a 24 dp bar gives base +
         * "/a?apptoken=...&usercode=...&statusbar=24".
         */
        fun launch(activity: Activity, url: String) {
            val webUrl = Utils.webBaseUrl() + url
            val statusBar = DensityUtils.pxToDp(activity, StatusBarUtils.getStatusBarHeight(activity))
            val pairs = arrayOf(
                "url" to "$webUrl?apptoken=${LoginSetting.token}&usercode=${LoginSetting.userCode}&statusbar=$statusBar"
            )
            Gson().toJson(pairs)
            // Starts for a result with the same request code as both fragment launchers, so a
            // caller can match the result in onActivityResult whichever launcher was used.
            AnkoInternals.internalStartActivityForResult(
                activity, AirTicketWebViewActivity::class.java, 131635, pairs
            )
        }

        /**
         * Builds the same address as launch but measures with the fragment's context;
         * requireContext and activity!! throw if the fragment is not attached.
         */
        fun launchFromFragment(fragment: Fragment, url: String) {
            val webUrl = Utils.webBaseUrl() + url
            val statusBar = DensityUtils.pxToDp(
                fragment.requireContext(), StatusBarUtils.getStatusBarHeight(fragment.requireContext())
            )
            val pairs = arrayOf(
                "url" to "$webUrl?apptoken=${LoginSetting.token}&usercode=${LoginSetting.userCode}&statusbar=$statusBar"
            )
            Gson().toJson(pairs)
            // Started through the fragment, so the result is delivered to the fragment's
            // onActivityResult rather than only to its activity.
            fragment.startActivityForResult(
                AnkoInternals.createIntent(
                    fragment.activity!!, AirTicketWebViewActivity::class.java, pairs
                ), 131635
            )
        }

        /**
         * Passes url unchanged, with no web base URL, login query or status bar height added, so
         * the caller must supply a complete address.
         */
        fun launchFromFragmentSimple(fragment: Fragment, url: String) {
            val pairs = arrayOf("url" to url)
            Gson().toJson(pairs)
            fragment.startActivityForResult(
                AnkoInternals.createIntent(
                    fragment.activity!!, AirTicketWebViewActivity::class.java, pairs
                ), 131635
            )
        }
    }

    /**
     * Called from page JavaScript on a WebView worker thread, not the main thread. "COPY" puts url
     * on the clipboard as a raw URI. The sharing type and "DOWN" download and render the PDF. Any
     * other type is ignored.
     */
    @JavascriptInterface
    override fun setPdfAction(type: String, url: String) {
        when (type) {
            "COPY" -> {
                (this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newRawUri(
                        "Label", Uri.parse(url)
                    )
                )
                Toast.makeText(this, "复制成功", Toast.LENGTH_LONG).show()
            }

            "WeChat", "DOWN" -> {
                ShareHelper.prepareShare(this)
                // The download goes into the app's private pdf folder.
                val callbackTo = getPdfDirectory()
                this.downloadPdf(url, type, callbackTo)

            }
        }
    }

    /**
     * Returns the path of a pdf folder inside the app's internal files directory and creates it
     * when it is missing; only one level is created, since filesDir itself already exists.
     */
    private fun getPdfDirectory(): String {
        val filesDir = File(filesDir, "pdf")
        if (!filesDir.exists()) {
            filesDir.mkdir()
        }
        return filesDir.path
    }

    /**
     * Opens the downloaded file read-only for PdfRenderer. A missing file throws
     * FileNotFoundException, which the Exception handler in downloadPdf turns into the failure
     * toast.
     */
    private fun loadPdf(filePath: String): ParcelFileDescriptor {
        return ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Collects the download flow and switches to the main thread for each state. Progress states
     * are ignored, a success renders and stitches the PDF, and any other state dismisses the
     * dialog and shows the failure toast. type is carried through unchanged to choose between
     * sharing and saving.
     */
    private fun downloadPdf(
        pdfUrl: String,
        type: String,
        callbackTo: String,
    ) {
        GlobalScope.launch {
            LoadingDialogUtil.showLoadingDialog(this@AirTicketWebViewActivity)
            FileDownloadGO.download(
                pdfUrl,
                callbackTo
            ).collect { state ->
                withContext(Dispatchers.Main) {
                    when (state) {
                        is DownloadState.Progress -> {

                        }
                        is DownloadState.Success -> {
                            // Both handlers print the trace, dismiss the dialog and show the
                            // failure toast. OutOfMemoryError needs its own clause because it is
                            // an Error, not an Exception, and the stitched bitmap can be very
                            // large.
                            try {
                                state.file?.let { fileItem ->
                                    loadPdf(fileItem.path)?.let { pfd ->
                                        PdfRenderer(pfd)?.also { renderer ->
                                            val pageCount = renderer.pageCount;
                                            // offsetY is the top of the next page inside the
                                            // combined bitmap; bitmap and canvas are created only
                                            // while handling the first page.
                                            var offsetY = 0;
                                            var bitmap: Bitmap? = null
                                            var canvas: Canvas? = null
                                            // 遍历所有页面并进行拼接
                                            withContext(Dispatchers.Default) {
                                            // The loop runs on Dispatchers.Default, and when
                                            // withContext returns, the collector is back on the
                                            // main thread for the saving step.
                                            for (i in 0 until pageCount) {
                                                // also returns the same page, so the run block
                                                // renders that page. Inside run, width and height
                                                // are the page's own values, not the locals declared
                                                // in this block.
                                                renderer.openPage(i).also {
                                                    // Every page is drawn at three times its size, and
                                                    // the combined bitmap takes its size from the first
                                                    // page alone. For example, a 595 x 842 first page in
                                                    // a 3-page file gives 1785 x 7578 pixels, about 54
                                                    // MB in ARGB_8888.
                                                    val width = it.width * 3
                                                    val height =
                                                        it.height * 3
                                                    // 计算合并后的大图的尺寸
                                                    if (i == 0) {
                                                        // 创建一个Bitmap来存放合并后的大图
                                                        bitmap = Bitmap.createBitmap(
                                                            width,
                                                            height * pageCount,
                                                            Bitmap.Config.ARGB_8888
                                                        )
                                                        // The canvas is filled white so that areas no page
                                                        // covers come out white instead of transparent.
                                                        canvas = Canvas(bitmap)
                                                        // 可以在这里绘制背景（如果需要）
                                                        canvas?.drawColor(Color.WHITE)
                                                    }
                                                }.run {
                                                    // 创建一个临时的Bitmap来存放当前页面的内容
                                                    val currentBitmap = Bitmap.createBitmap(
                                                        width * 3,
                                                        height * 3,
                                                        Bitmap.Config.ARGB_8888
                                                    )
                                                    // With a null clip and a null transform, render
                                                    // scales the whole page to fill currentBitmap; it
                                                    // renders in print mode.
                                                    render(
                                                        currentBitmap,
                                                        null,
                                                        null,
                                                        PdfRenderer.Page.RENDER_MODE_FOR_PRINT
                                                    )
                                                    // The page is closed before the loop opens the next
                                                    // one, because PdfRenderer allows only one open page
                                                    // at a time.
                                                    close()
                                                    canvas?.drawBitmap(
                                                        currentBitmap,
                                                        0f,
                                                        offsetY.toFloat(),
                                                        null
                                                    )
                                                    // Advances by the page's scaled height, so with
                                                    // 842-point pages the tops fall at 0, 2526, 5052 and
                                                    // so on.
                                                    offsetY += height * 3
                                                }
                                            }
                                            }
                                            // Closing the renderer also releases the file
                                            // descriptor that loadPdf opened, since PdfRenderer
                                            // takes ownership of it.
                                            renderer.close()
                                            // On Android 10 and above the bitmap is passed on at
                                            // once. Below that, read and write external storage
                                            // are requested first, and saving runs from the
                                            // callback only when it reports granted.
                                            bitmap?.let { finalBitmap ->
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                    // Android 10及以上，直接保存
                                                    shareOrSaveBitmap(finalBitmap, type)
                                                } else {
                                                    // Android 9及以下，进行权限检查
                                                    requestActivityPermissions(
                                                        this@AirTicketWebViewActivity,
                                                        arrayOf(
                                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                        )
                                                    ) { granted ->
                                                        if (granted) {
                                                            shareOrSaveBitmap(finalBitmap, type)
                                                        } else {
                                                            // The dialog is dismissed here because
                                                            // shareOrSaveBitmap, which dismisses it on the
                                                            // normal path, is not reached.
                                                            LoadingDialogUtil.onDismiss()
                                                            Toast.makeText(
                                                                this@AirTicketWebViewActivity,
                                                                "权限被拒绝",
                                                                Toast.LENGTH_SHORT
                                                            ).apply {
                                                                setGravity(
                                                                    Gravity.CENTER,
                                                                    0,
                                                                    0
                                                                )
                                                            }
                                                                .show()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            } catch (e: OutOfMemoryError) {
                                e.printStackTrace()
                                LoadingDialogUtil.onDismiss()
                                Toast.makeText(
                                    this@AirTicketWebViewActivity, "操作失败,请联系客服处理", Toast.LENGTH_SHORT
                                ).apply {
                                    setGravity(Gravity.CENTER, 0, 0)
                                }.show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                LoadingDialogUtil.onDismiss()
                                Toast.makeText(
                                    this@AirTicketWebViewActivity, "操作失败,请联系客服处理", Toast.LENGTH_SHORT
                                ).apply {
                                    setGravity(Gravity.CENTER, 0, 0)
                                }.show()
                            }
                        }

                        else -> {
                            // Reached by any download state other than progress and success.
                            LoadingDialogUtil.onDismiss()
                            Toast.makeText(
                                this@AirTicketWebViewActivity, "操作失败,请联系客服处理", Toast.LENGTH_SHORT
                            ).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the bitmap as a PNG named IMG_ plus the current time in milliseconds and dismisses the
     * loading dialog. It then resolves the returned Uri to a file path and checks that the file
     * exists. For the sharing type an existing file is shared, and for "DOWN" an existing file
     * gets a toast pointing to the gallery. A null Uri or a missing file shows a failure toast.
     */
    private fun shareOrSaveBitmap(finalBitmap: Bitmap, type: String) {
        val timeStamp = System.currentTimeMillis()
        val imageUri = finalBitmap.saveImage(this, "IMG_$timeStamp.png", null)
        LoadingDialogUtil.onDismiss()
        if (imageUri != null) {
            // getFilePath turns the Uri into a plain path so that File.exists can confirm the
            // image was written.
            val fileTemp = File(FileChooserLauncher.getFilePath(this, imageUri))
            if (type == "WeChat"){
                if (fileTemp.exists()){
                    ShareHelper.shareImage(this, 0, fileTemp.path)
                }else{
                    Toast.makeText(
                        this, "分享失败，请联系客服处理", Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                    }.show()
                }
            }else{
                if (fileTemp.exists()) {
                    Toast.makeText(
                        this, "保存成功，请您到 相册/图库 中查看", Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                    }.show()
                } else {
                    Toast.makeText(
                        this, "操作失败,请联系客服处理", Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                    }.show()

                }
            }
        } else {
            Toast.makeText(
                this, "操作失败,请联系客服处理", Toast.LENGTH_SHORT
            ).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
        }
    }

    override fun initObservers() {
        viewBinding.root.hideRootView()
        ActivityBarInitializer(this)
        StatusBarUtils.setLightStatusBar(window)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
