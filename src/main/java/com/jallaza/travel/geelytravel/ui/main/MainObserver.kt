/*
 * Receives the latest patch info. When it carries a download URL and a version above
 * MainSetting.currentPatchVersion, the download is posted to the activity's patchHandler.
 */
package com.jallaza.travel.geelytravel.ui.main

import androidx.lifecycle.Observer
import com.jallaza.travel.geelytravel.bean.LastestPatchVersion
import com.jallaza.travel.geelytravel.bean.MainSetting
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty

/**
 * 补丁检查结果：服务端补丁版本高于当前已加载的补丁版本时，在后台线程下载并加载补丁
 */
class MainObserver(private val activity: MainActivity) : Observer<LastestPatchVersion> {

    override fun onChanged(patch: LastestPatchVersion?) {
        if (patch == null) return
        val patchUrl = patch.patchUrl
        // Equal versions are skipped: server 3 against loaded 3 does nothing, while 4 against 3
        // downloads.
        if (patchUrl.isNotNullOrEmpty() && patch.patchVersion > MainSetting.currentPatchVersion) {
            activity.patchHandler.post {
                activity.downloadPatchFile(patchUrl, patch.patchVersion)
            }
        }
    }
}
