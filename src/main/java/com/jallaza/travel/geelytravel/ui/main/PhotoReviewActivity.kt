/*
 * Opens a full-screen viewer for one image. start passes the path as an extra, initData loads it
 * into photo_view with Glide, and a tap on the photo closes the screen.
 */
package com.jallaza.travel.geelytravel.ui.main

import android.content.Context
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import kotlinx.android.synthetic.main.activity_photo_review.*
import org.jetbrains.anko.startActivity

class PhotoReviewActivity : BaseActivity() {
    companion object {
        /**
         * The same key is used by start to write the path and by initData to read it back.
         */
        private const val PATH = "PATH"
        fun start(context: Context, path: String) {
            context.startActivity<PhotoReviewActivity>(PATH to path)
        }
    }

    override fun initData() {
        val path = intent?.getStringExtra(PATH)
        Glide
            .with(this)
            .load(path)
            .into(photo_view)
    }

    override fun initView() {
        StatusBarUtils.applyTo(window)
        photo_view.setOnPhotoTapListener { view, x, y ->
            finish()
        }
    }

    override fun layoutId() = R.layout.activity_photo_review

    override fun initListener() {

    }
}
