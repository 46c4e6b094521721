/*
 * Shows the about screen with a fixed version label and lets the user ask the view model for the
 * latest release. The answer arrives later through the lastestVersion LiveData observed in
 * startObserve. That observer either shows a toast saying no update is needed or opens
 * VersionUpdateDialogFragment with the release details.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting

import android.widget.Toast
import androidx.lifecycle.Observer
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.AboutViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.ui.main.VersionUpdateDialogFragment
import kotlinx.android.synthetic.main.activity_about.*

/**
 * @Description : 关于我们页面
 */
class AboutActivity : BaseVMActivity<AboutViewModel>() {
    override fun layoutId(): Int = R.layout.activity_about

    override fun initView() {
        tvVersion.text = "当前版本号：1.31.2"
    }

    override fun initListener() {
        tvCheckUpdate.setOnClickListener {
            // Nothing is returned here; the outcome reaches the UI only through the observer
            // registered in startObserve.
            mViewModel.getUpdate()
        }
    }

    override fun initData() {
    }

    override fun providerVMClass(): Class<AboutViewModel> = AboutViewModel::class.java

    override fun startObserve() {
        // Bound to this activity's lifecycle, so results are delivered only while the screen is
        // active.
        mViewModel.lastestVersion.observe(this, Observer {

            // 72 is the version code of this build
            if (it.versionCode <= 72) {
                Toast.makeText(this@AboutActivity, "当前为最新版本", Toast.LENGTH_SHORT).show()
            } else if (StringUtils.isNotEmpty(it.downloadUrl) && it.versionUpdateFlag != -1) {
                // A newer build opens the dialog only when a download URL is present and
                // versionUpdateFlag is not -1; for example, versionCode 80 with an empty URL shows
                // nothing at all.
                val dialogFragment = VersionUpdateDialogFragment.newInstance(
                    it.downloadUrl,
                    it.versionUpdateFlag.toString(),
                    it.versionCode.toString(),
                    it.versionDesc
                )

                dialogFragment.show(supportFragmentManager,
                    VersionUpdateDialogFragment::class.java.simpleName
                )
            }
        })
    }

}
