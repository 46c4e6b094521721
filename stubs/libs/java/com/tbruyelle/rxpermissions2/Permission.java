// A small stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2), written from the app's calls only.
package com.tbruyelle.rxpermissions2;

import androidx.annotation.NonNull;

/** The outcome of asking for one permission (or for several, combined). */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @NonNull
    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
