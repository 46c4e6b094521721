/*
 * Tells whether this process has dropped out of the foreground, and offers a screen-off listener
 * that fires once. isBackground reads this process's importance from
 * ActivityManager.getMyMemoryState. ScreenState registers a broadcast receiver as soon as it is
 * constructed, and the receiver unregisters itself after its first broadcast.
 */
package hotfix;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 应用前后台与屏幕状态，补丁结果服务用来选择杀进程的时机
 */
public class AppStateUtils {

    /**
     * 本进程当前是否不在前台（没有可见的 activity）
     */
    public static boolean isBackground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        // A visible but unfocused process also counts as foreground, so only importance levels
        // lower than VISIBLE return true.
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            && info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    /**
     * 监听一次灭屏，灭屏时回调并注销自身
     */
    public static class ScreenState {

        public interface OnScreenOffListener {
            void onScreenOff();
        }

        public ScreenState(final Context context, final OnScreenOffListener onScreenOffListener) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context ctx, Intent intent) {
                    // A null intent is treated as an empty action, so the check below fails
                    // instead of throwing.
                    String action = intent == null ? "" : intent.getAction();
                    if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                        if (onScreenOffListener != null) {
                            onScreenOffListener.onScreenOff();
                        }
                    }
                    // The receiver unregisters itself after whatever broadcast arrives, so the
                    // listener runs at most once per ScreenState.
                    ctx.unregisterReceiver(this);
                }
            }, filter);
        }
    }
}
