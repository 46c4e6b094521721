/*
 * Shows a titled text entry and shares it as an image. Title and content arrive as intent extras
 * and are read into fields in initData. On share, RxPermissions asks for storage read and write
 * access and emits true only when both are granted. The scroll view is then captured as a bitmap,
 * compressed, and inserted into the system image store, and the returned URI is sent through an
 * app chooser.
 */
package com.jallaza.travel.geelytravel.ui.system

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.utils.BitmapUtils
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_system_share.*

class SystemShareActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_system_share
    }

    private lateinit var systemTitle: String
    private lateinit var systemContent: String

    override fun initView() {
        StatusBarUtils.statusBarHelper.setStatusBar(window)
        StatusBarUtils.statusBarHelper.applyStatusBarStyle(this)
    }

    override fun initData() {
        systemTitle = intent.getStringExtra("key_system_title")
        systemContent = intent.getStringExtra("key_system_content")
        tv_wish_leader.text = StringBuilder().append(systemTitle).append(":").toString()
        tv_wish_content.text = systemContent
    }

    override fun initListener() {
        iv_return.setOnClickListener { finish() }
        ll_share.setOnClickListener {
            // The request emits one Boolean for both permissions, so denying either one skips
            // sharing with no feedback.
            val rxPermissions = RxPermissions(this)
            rxPermissions
                .request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe { granted ->
                    if (granted) {
                        // Render the scroll view into an image, store it in the gallery and share it
                        val bitmap = BitmapUtils.captureScrollView(scroll_view)
                        val compressBitmap = BitmapUtils.compressBitmap(bitmap)
                        // insertImage stores the bitmap with no title or description and returns
                        // its URI as a string, which is parsed into the share extra.
                        val bitmapUri = Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, compressBitmap, null, null))
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        // A wildcard image type lets the chooser offer any app that accepts
                        // images.
                        shareIntent.type = "image/*"
                        shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri)
                        val chooserIntent = Intent.createChooser(shareIntent, "分享")
                        startActivity(chooserIntent)
                    }
                }

        }
    }

}
