/*
 * Shows an app-update dialog and, when its update button is tapped, either opens an installed app
 * market on this app's page or downloads the APK itself and hands it to the system installer. The
 * four update values arrive through the fragment arguments built by newInstance and are read back
 * in onViewCreated. onViewCreated also computes saveApkPath and starts a background HandlerThread.
 * The download runs on that thread and posts every view change back to the UI thread. After a
 * download, installation is chosen by SDK level. On Android O and later, apkFile and request code
 * 101 let onActivityResult resume installation after the user visits the unknown-sources settings
 * screen.
 */
package com.jallaza.travel.geelytravel.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.afollestad.materialdialogs.MaterialDialog
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.utils.FileUriUtils
import com.jallaza.travel.geelytravel.utils.StorageUtils
import com.jallaza.travel.geelytravel.widget.TextProgressBar
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class VersionUpdateDialogFragment : DialogFragment() {

    /**
     * Created and started in onViewCreated and quit in onDestroy, so onDestroy relies on
     * onViewCreated having run first.
     */
    private lateinit var handlerThread: HandlerThread

    /**
     * Filled from the arguments in onViewCreated; isForceUpdate is only ever compared with the
     * string "1".
     */
    private var downloadUrl: String? = null
    private var isForceUpdate: String? = null
    private var outerVersionCode: String? = null
    private var description: String? = null

    /**
     * Set only by installWithPermissionCheck, so onActivityResult can install the same file after
     * the settings screen returns.
     */
    private var apkFile: File? = null
    /**
     * Used both as the download target and as the install source, so a file left here by a
     * finished download can be installed again without downloading.
     */
    private var saveApkPath: String? = null



    companion object {
        /**
         * The bundle keys written here must match the ones read in onViewCreated, including the
         * "outter" spelling.
         */
        fun newInstance(
            downloadUrl: String,
            isForceUpdate: String,
            outterVersionCode: String,
            description: String
        ): VersionUpdateDialogFragment {
            return VersionUpdateDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("download_url", downloadUrl)
                    putString("is_force_update", isForceUpdate)
                    putString("outter_version_code", outterVersionCode)
                    putString("description", description)
                }
            }
        }
    }

    /**
     * Builds the path from the app's external files dir, the current date and the version. For
     * version "25" it gives <files dir>/geely_travel<yyyy_MM_dd>_25.apk, so the same version
     * downloaded on the same day maps to the same file.
     */
    private fun createFilePath() {
        activity?.run {
            val simpleDateFormat = SimpleDateFormat("yyyy_MM_dd", Locale.CHINA)
            val time = simpleDateFormat.format(Date())
            saveApkPath =
                    StringBuilder().append(getExternalFilesDir(null)?.absolutePath).append(File.separator)
                        .append("geely_travel").append(time)
                        .append("_").append(outerVersionCode).append(".apk").toString()
            println("saveApkPath = $saveApkPath")
        }
    }

    /**
     * Picks one of three install routes by SDK level, always using the file at saveApkPath.
     */
    private fun installApk() {
        val activity = activity
        activity?.let {
            val sdkInt = Build.VERSION.SDK_INT
            // From O onward, installing needs the unknown-sources permission, so installation goes
            // through the permission check first.
            if (sdkInt >= Build.VERSION_CODES.O) {
                installWithPermissionCheck(it, File(saveApkPath))
            } else if (sdkInt >= Build.VERSION_CODES.N) {
                installApkFile(it, File(saveApkPath))
            } else {
                val uri = Uri.parse("file://$saveApkPath")
                installFromUri(uri, it)
            }
        }
    }

    /**
     * Runs on the HandlerThread. It streams the response into saveApkPath in 1024-byte chunks and
     * posts every view change through runOnUiThread.
     */
    private fun downloadApk(strUrl: String) {
        // The output file is opened before the request, so it exists even when the request fails.
        // The finally block removes it in that case.
        val os = FileOutputStream(File(saveApkPath))

        var inputStream: InputStream? = null
        var completed = false
        try {
            val url = URL(strUrl)
            val httpURLConnection = url.openConnection() as HttpURLConnection
            httpURLConnection.setRequestProperty("Content-type", "application/vnd.android.package-archive")


            // Only status 200 counts as success. Any other code shows the retry text, and because
            // completed stays false, the empty file is deleted in finally.
            if (200 == httpURLConnection.responseCode) {
                // HttpURLConnection reports -1 when the server sends no length, and that value is
                // passed to the bar unchanged.
                val contentLength = httpURLConnection.contentLength
                this@VersionUpdateDialogFragment.activity?.runOnUiThread {
                    // The posted runnable can run after the fragment's view is gone, so each UI
                    // block bails out when view is null.
                    if (view == null) return@runOnUiThread
                    requireView().findViewById<TextProgressBar>(R.id.textProgressBar).max =
                            contentLength
                }
                inputStream = httpURLConnection.inputStream
                val bytes = ByteArray(1024)
                var count = inputStream!!.read(bytes)
                // A running total of bytes written: chunks of 1024, 1024 and 500 give 1024, 2048
                // and then 2548.
                var progress = 0
                while (-1 != count) {
                    progress += count
                    // The lambda captures the variable itself, not a copy, so each runnable shows
                    // whatever total has been reached by the time it runs.
                    this@VersionUpdateDialogFragment.activity?.runOnUiThread {
                        if (view == null) return@runOnUiThread
                        requireView().findViewById<TextProgressBar>(R.id.textProgressBar).progress =
                                progress
                    }
                    os.write(bytes, 0, count)
                    os.flush()
                    count = inputStream.read(bytes)
                }
                // Set only after the stream ends, so only a fully read file survives the finally
                // block.
                completed = true
                this@VersionUpdateDialogFragment.activity?.runOnUiThread {
                    if (view == null) return@runOnUiThread
                    requireView().findViewById<TextProgressBar>(R.id.textProgressBar).visibility =
                            View.GONE
                    requireView().findViewById<TextView>(R.id.tvUpdate).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvUpdate).text = "下载完成"

                    // Installation starts from the UI thread right after the completion text is
                    // shown.
                    installApk()

                }

            } else {
                this@VersionUpdateDialogFragment.activity?.runOnUiThread {
                    if (view == null) return@runOnUiThread
                    requireView().findViewById<TextProgressBar>(R.id.textProgressBar).visibility =
                            View.GONE
                    requireView().findViewById<TextView>(R.id.tvUpdate).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvUpdate).text = "下载失败,重新下载"

                }

            }
        } catch (e: Exception) {
            // On any exception the URL is opened with ACTION_VIEW, so another app can fetch it.
            // The partial file is still deleted in finally.
            e.printStackTrace()
            this@VersionUpdateDialogFragment.activity?.runOnUiThread {
                Toast.makeText(activity!!, "后台下载中...", Toast.LENGTH_SHORT).show()
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(strUrl)
                startActivity(intent)
            }

        } finally {
            // The streams are closed before the delete, so the file is no longer held open when it
            // is removed.
            inputStream?.close()
            os.close()
            if (!completed) File(saveApkPath).delete()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 matches the request code used when the unknown-sources settings screen is opened.
        // Installation resumes only on RESULT_OK, using the stored apkFile.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                installApkFile(context!!, apkFile)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_version_update, container, false)
    }


    override fun onDestroy() {
        super.onDestroy()
        // quitSafely lets messages already queued, such as a running download, finish before the
        // looper stops.
        handlerThread.quitSafely()
    }

    /**
     * Styles the dialog window: background color, dim level and size. The width is 70% of the
     * display width, so 1080 px gives 756 px, and the height is the full display height.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val window = dialog?.window
            window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity!!, 2131099993)))
        }
        if (dialog != null) {
            val params = dialog?.window?.attributes
            params?.dimAmount = 0.5f // 设置黑暗度
            dialog?.window?.attributes = params
        }

        if (dialog != null) {
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            dialog?.window?.setLayout(
                (metrics.widthPixels * 0.7).toInt(),
                metrics.heightPixels
            )
        }


    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads back the values that newInstance stored.
        arguments?.run {
            downloadUrl = getString("download_url")
            isForceUpdate = getString("is_force_update")
            outerVersionCode = getString("outter_version_code")
            description = getString("description")
        }
        handlerThread = HandlerThread("updateVersion")
        handlerThread.start()
        val rxPermissions = RxPermissions(this)
        // Must run after outerVersionCode is read, because the version is part of the file name.
        createFilePath()
        val handler = Handler(handlerThread.looper)

        requireView().findViewById<TextView>(R.id.tv_content).text = description
        requireView().findViewById<TextView>(R.id.tv_content).movementMethod =
                ScrollingMovementMethod.getInstance()
        val wifiManager = activity!!.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The Wi-Fi hint is shown only while Wi-Fi is switched off.
        if (wifiManager.isWifiEnabled) {
            requireView().findViewById<TextView>(R.id.tvWifiHint).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tvWifiHint).visibility = View.VISIBLE

        }
        // A forced update makes the dialog non-cancelable and hides the close icon, so it can't be
        // dismissed.
        if ("1" == isForceUpdate) {
            isCancelable = false
            requireView().findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
        } else {
            isCancelable = true
        }

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // throttleFirst passes the first tap and ignores any further taps for the next 2 seconds,
        // so one burst of taps starts only one flow.
        RxView.clicks(requireView().findViewById<TextView>(R.id.tvUpdate))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Any> {
                    // Checks three market packages in a fixed order and sends this app's package
                    // name to the first one installed. The download path is used only when none of
                    // them is present.
                    @Throws(Exception::class)
                    override fun accept(o: Any) {
                        //优先跳转到已安装的应用市场，否则直接下载apk
                        if (checkAppInstalled(context,"com.huawei.appmarket")) {
                            //获取包名
                            val pkName = context!!.packageName
                            goToMarket(pkName,"com.huawei.appmarket")
                        }else if (checkAppInstalled(context,"com.xiaomi.market")){
                            //获取包名
                            val pkName = context!!.packageName
                            goToMarket(pkName,"com.xiaomi.market")
                        }
                        else if (checkAppInstalled(context,"com.tencent.android.qqdownloader")){
                            //获取包名
                            val pkName = context!!.packageName
                            goToMarket(pkName,"com.tencent.android.qqdownloader")
                        }else{
                            // RxPermissions emits a single boolean, which is true only when both
                            // storage permissions are granted.
                            rxPermissions
                                    .request(
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                    .subscribe(object : Consumer<Boolean> {
                                        @Throws(Exception::class)
                                        override fun accept(aBoolean: Boolean) {
                                            if (aBoolean == true) {
                                                // An existing file can only be a finished download,
                                                // since incomplete ones are deleted, so it is
                                                // installed right away.
                                                if (File(saveApkPath).exists()) {
                                                    installApk()
                                                } else {
                                                    // The dialog can't be dismissed while the download
                                                    // runs.
                                                    this@VersionUpdateDialogFragment.isCancelable =
                                                            false
                                                    requireView().findViewById<TextProgressBar>(R.id.textProgressBar).visibility =
                                                            View.VISIBLE
                                                    requireView().findViewById<TextView>(R.id.tvUpdate).visibility =
                                                            View.INVISIBLE
                                                    // Posting to the HandlerThread keeps the network
                                                    // transfer off the main thread.
                                                    handler.post {
                                                        activity?.let {
                                                            // The download starts only when
                                                            // StorageUtils.hasEnoughSpace returns true.
                                                            // Otherwise the user gets a toast instead.
                                                            if (StorageUtils.hasEnoughSpace()) {
                                                                downloadApk(downloadUrl!!)
                                                            } else {
                                                                Toast.makeText(
                                                                    it,
                                                                    "内存空间不足",
                                                                    Toast.LENGTH_SHORT
                                                                ).show()
                                                            }
                                                        }
                                                    }

                                                }

                                            } else {
                                                Toast.makeText(
                                                    activity!!,
                                                    "很遗憾您把文件权限禁用了",
                                                    Toast.LENGTH_SHORT
                                                )
                                                    .show()
                                            }
                                        }

                                    })

                        }

                    }

                })


    }

    /**
     * Any exception thrown by super.show is swallowed, so a failed show just leaves no dialog on
     * screen.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun installWithPermissionCheck(context: Context, file: File) {
        apkFile = file
        // If installs are already allowed it installs now; otherwise it asks the user to open
        // settings.
        if (activity!!.packageManager.canRequestPackageInstalls()) {
            installApkFile(context, file)
        } else {
            MaterialDialog(activity!!).show {
                title(text = "提示")
                message(
                    text = "安装应用需要打开未知来源权限，请去设置中开启权限"
                )
                cancelable(false)
                // Opens the unknown-sources screen for this package. The result comes back to
                // onActivityResult with code 101.
                positiveButton(text = "确定") {
                    val packageURI = Uri.parse("package:${activity!!.packageName}")
                    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                    startActivityForResult(intent,101)
                }
            }

        }
    }
    private fun goToMarket(pkName: String, packageName: String) {
        val marketUri = "market://details?id=$pkName"
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(marketUri))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage(packageName)
            context?.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
        }

    }
    /**
     * 安装apk
     */
    private fun installFromUri(uri: Uri, context: Context) {
        // Hands the URI to whichever activity handles the APK MIME type, in a new task.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(
            uri,
            "application/vnd.android.package-archive"
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Does nothing when no file is given. Otherwise it passes a provider URI with read and write
     * grants, so the installer can open the file.
     */
    private fun installApkFile(context: Context, apkFile: File?) {
        if (null == apkFile) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = FileUriUtils.getFileUriFromProvider(context, apkFile)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(
            uri,
            "application/vnd.android.package-archive"
        )

        context.startActivity(intent)
    }
    /**
     * 检查对应包名应用是否安装
     */
    private fun checkAppInstalled(context: Context?, packageName: String?): Boolean {
        // A null or empty package name counts as not installed.
        if (packageName == null || packageName.isEmpty()) {
            return false
        }
        var packageInfo: PackageInfo? = null
        try {
            // getPackageInfo throws NameNotFoundException for a missing package. It is caught, so
            // packageInfo stays null and the result is false.
            packageInfo = context!!.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return packageInfo != null
    }

}
