// A small stand-in for Umeng's Huawei push channel (org.android.agoo.huawei), written from the app's calls only.
// The Huawei channel is not available here: it registers nothing.
package org.android.agoo.huawei;

import android.app.Application;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    /** Would register the Huawei push channel; there is none here, so nothing is registered. */
    public static void register(Application application) {
    }
}
