/*
 * Downloads a Tinker hot-patch file from the URL in the "downloadPatchUrl" intent extra into a
 * "patch" folder under filesDir. MMKV stores the last URL that was applied under
 * "tinkerPatchName", and that same URL is not downloaded again. The download flow is collected on
 * GlobalScope by PatchCollector. When it reports Success with a file that exists, the collector
 * records the URL and hands the file path to TinkerInstaller. It ignores every other download
 * state.
 */
package com.jallaza.travel.geelytravel.ui.login.service

import android.app.IntentService
import android.content.Intent
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.utils.DownloadState
import com.jallaza.travel.geelytravel.utils.FileDownloadGO
import com.jallaza.travel.geelytravel.utils.MmkvHolder
import com.tencent.mmkv.MMKV
import com.tencent.tinker.lib.tinker.TinkerInstaller
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.io.File

class DownloadPatchIntentService : IntentService("DownloadPatchIntentService") {

    override fun onHandleIntent(intent: Intent?) {
        // mkdir creates only this last folder; filesDir itself already exists.
        val patchFile = File(filesDir, "patch")
        if (!patchFile.exists()) {
            patchFile.mkdir()
        }
        val mmkv = MmkvHolder.getInstance().getMmkv()
        val patchUrl = intent?.getStringExtra("downloadPatchUrl")
        val tinkerPatchName = mmkv.getString("tinkerPatchName", "")
        // Only one URL is remembered. Sending the same URL again is skipped, and any new URL
        // starts a download.
        if (patchUrl.isNotNullOrEmpty() && tinkerPatchName != patchUrl) {
            downloadTinkerPatch(patchUrl, patchFile.path, PatchCollector(mmkv, patchUrl, this))
        }
    }

    //文件下载监听
    private class PatchCollector(
        private val mmkv: MMKV,
        private val patchUrl: String,
        private val service: DownloadPatchIntentService
    ) : FlowCollector<DownloadState> {
        override suspend fun emit(value: DownloadState) {
            handleDownloadState(value)
        }

        private fun handleDownloadState(state: DownloadState) {
            when (state) {
                is DownloadState.Success -> {
                    state.file?.let {
                        if (it.exists()) {
                            // The URL is saved only after the file exists, so a download that
                            // fails or finds no file is tried again on the next intent.
                            mmkv.encode("tinkerPatchName", patchUrl)
                            TinkerInstaller.onReceiveUpgradePatch(
                                service.applicationContext,
                                it.path
                            )
                        }
                    }
                }

                is DownloadState.Progress -> {
                }
                is DownloadState.NoNetwork -> {

                }
                is DownloadState.Finished -> {

                }
                is DownloadState.NotFound -> {
                }
            }
        }
    }

    //下载Patch文件
    private fun downloadTinkerPatch(
        url: String,
        filePath: String,
        collector: FlowCollector<DownloadState>
    ) {
        // launch returns at once, so onHandleIntent finishes while the download keeps running in
        // GlobalScope, which is not tied to this service.
        GlobalScope.launch {
            FileDownloadGO.download(url, filePath).collect(collector)
        }
    }

    companion object

}
