/*
 * Handles the outcome of a Tinker patch attempt. It logs the result, kills the separate patch
 * service process, and posts a success or failure report to BuryPointTracker on the main thread.
 * On success it deletes the raw patch file. If checkIfNeedKill asks for a restart, it ends its own
 * process at once when the app is in the background, or else when the screen next turns off.
 */
package com.jallaza.travel.geelytravel.tinker.service;

import android.os.Handler;
import android.os.Looper;

import com.jallaza.travel.geelytravel.utils.BuryPointTracker;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.TinkerServiceInternals;

import java.io.File;

import hotfix.AppStateUtils;

/**
 * 自定义补丁结果回调服务
 *
 */
public class TinkerResultService extends DefaultTinkerResultService {
    @Override
    public void onPatchResult(final PatchResult result) {

        // A null result is only logged; the patch process is not killed and nothing is reported.
        if (result == null) {
            TinkerLog.e("Tinker.SampleResultService", "结果服务收到空结果!!!");
            return;
        }

        TinkerLog.i("Tinker.SampleResultService", "结果服务接收结果: %s", result.toString());

        //杀死补丁后台服务
        TinkerServiceInternals.killTinkerPatchServiceProcess(getApplicationContext());

        // The report is posted to the main looper, so it runs on the main thread after
        // onPatchResult returns; result is final so the Runnable can capture it.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                BuryPointTracker.INSTANCE.trackPatchResult(result.isSuccess);
                if (!result.isSuccess) {
                }
            }
        });

        if (result.isSuccess) {
            // The raw patch file is deleted only after a successful patch; after a failure it
            // stays on disk.
            deleteRawPatchFile(new File(result.rawPatchFilePath));

            // When checkIfNeedKill returns false, the success is just logged and the process keeps
            // running.
            if (checkIfNeedKill(result)) {
                if (AppStateUtils.isBackground()) {
                    //这意味着它不在前景（没有activity）
                    TinkerLog.i("Tinker.SampleResultService", "它在后台，只需重新启动过程");
                    killProcessQuietly();
                } else {
                    //等待屏幕关闭后再杀死进程
                    TinkerLog.i("Tinker.SampleResultService", "Tinker等待屏幕以重新启动过程");
                    // The ScreenState instance is not kept in any field; the process is killed
                    // only if its screen-off listener fires.
                    new AppStateUtils.ScreenState(getApplicationContext(),
                        new AppStateUtils.ScreenState.OnScreenOffListener() {
                            @Override
                            public void onScreenOff() {
                                killProcessQuietly();
                            }
                        });
                }
            } else {
                TinkerLog.i("Tinker.SampleResultService", "我已经安装了新的补丁版本！");
            }
        }
    }

    /**
     * 安静地杀死自身进程
     */
    private void killProcessQuietly() {
        TinkerLog.i("Tinker.SampleResultService", "app is background now, i can kill quietly");
        // Ends the process this service runs in, found by its own pid.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
