// A small stand-in for Umeng's Xiaomi push channel (org.android.agoo.xiaomi), written from the app's calls only.
// The Xiaomi channel is not available here: it registers nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    /** Would register the Xiaomi push channel with the app's id and key; there is none here. */
    public static void register(Context context, String xiaomiId, String xiaomiKey) {
    }
}
