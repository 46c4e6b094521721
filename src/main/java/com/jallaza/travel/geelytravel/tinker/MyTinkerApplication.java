/*
 * Application shell that lets Tinker's loader start first and hands app logic to CustomTinkerLike,
 * with load verification off.
 */
package com.jallaza.travel.geelytravel.tinker;

import com.tencent.tinker.loader.app.TinkerApplication;

public class MyTinkerApplication extends TinkerApplication {
    public MyTinkerApplication() {
        super(15, "com.jallaza.travel.geelytravel.tinker.CustomTinkerLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
