/*
 * Application subclass whose only work is passing TinkerApplication a delegate class name, a
 * loader class name and two further settings.
 */
package com.jallaza.travel.geelytravel;

import com.tencent.tinker.loader.app.TinkerApplication;

public class CustomApplication extends TinkerApplication {

    public CustomApplication() {
        super(15, "com.jallaza.travel.geelytravel.tinker.TinkerApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }

}
