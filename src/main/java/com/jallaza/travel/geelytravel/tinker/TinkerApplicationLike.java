/*
 * An application delegate run by Tinker in place of a plain Application. When the base context is
 * attached, it installs MultiDex and Tinker. Then, in onCreate, it hands the real Application to
 * AppInitializer for setup followed by init.
 */
package com.jallaza.travel.geelytravel.tinker;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.multidex.MultiDex;

import com.jallaza.travel.geelytravel.utils.AppInitializer;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.tencent.tinker.lib.tinker.Tinker;

/**
 * 基于application的代理类
 *
 */
public class TinkerApplicationLike extends DefaultApplicationLike {
    public TinkerApplicationLike(Application application, int tinkerFlags,
        boolean tinkerLoadVerifyFlag,
        long applicationStartElapsedTime, long applicationStartMillisTime,
        Intent tinkerResultIntent) {
        // Passes all Tinker startup arguments unchanged to DefaultApplicationLike.
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
            applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onBaseContextAttached(Context base) {
        // The order matters. MultiDex must be installed before code from secondary dex files is
        // touched, and TinkerManager stores this ApplicationLike when install runs.
        super.onBaseContextAttached(base);
        MultiDex.install(base);
        TinkerManager.INSTANCE.install(this);
        Tinker.with(getApplication());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both calls receive the real Application from getApplication(), not this delegate; setup
        // runs before init.
        AppInitializer.INSTANCE.setup(getApplication());
        AppInitializer.INSTANCE.init(getApplication());
    }
}
