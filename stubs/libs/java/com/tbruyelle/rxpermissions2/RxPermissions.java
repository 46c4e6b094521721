// A small stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2), written from the app's calls only.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for Android runtime permissions and answers through RxJava. The asking happens when the
 * returned Observable is subscribed to; permissions already held are answered at once.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final Object TRIGGER = new Object();

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** Emits true when every permission is granted, else false. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.just(TRIGGER).compose(this.<Object>ensure(permissions));
    }

    /** Emits one Permission for each permission asked. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.just(TRIGGER).flatMap(t -> requestNow(permissions));
    }

    /** Emits one Permission for all those asked: granted when all are. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return requestEach(permissions).buffer(permissions.length).flatMap(list -> {
            if (list.isEmpty()) return Observable.<Permission>empty();
            StringBuilder names = new StringBuilder();
            boolean allGranted = true;
            boolean anyRationale = false;
            for (Permission p : list) {
                if (names.length() > 0) names.append(", ");
                names.append(p.name);
                allGranted &= p.granted;
                anyRationale |= !p.granted && p.shouldShowRequestPermissionRationale;
            }
            return Observable.just(new Permission(names.toString(), allGranted, anyRationale));
        });
    }

    /** For each upstream item, asks for the permissions and emits whether all were granted. */
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return upstream -> upstream.flatMap(t -> requestNow(permissions).buffer(permissions.length).flatMap(list -> {
            if (list.isEmpty()) return Observable.<Boolean>empty();
            for (Permission p : list) {
                if (!p.granted) return Observable.just(false);
            }
            return Observable.just(true);
        }));
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && context().getPackageManager().isPermissionRevokedByPolicy(permission, context().getPackageName());
    }

    private Context context() {
        return activity != null ? activity : fragment.requireContext();
    }

    private Observable<Permission> requestNow(String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
        List<String> toAsk = new ArrayList<>();
        RxPermissionsFragment asker = null;
        for (String permission : permissions) {
            if (isGranted(permission)) {
                answers.add(Observable.just(new Permission(permission, true, false)));
            } else if (isRevoked(permission)) {
                answers.add(Observable.just(new Permission(permission, false, false)));
            } else {
                if (asker == null) asker = asker();
                PublishSubject<Permission> subject = asker.subjectFor(permission);
                if (subject == null) {
                    subject = PublishSubject.create();
                    asker.putSubject(permission, subject);
                    toAsk.add(permission);
                }
                answers.add(subject);
            }
        }
        if (!toAsk.isEmpty()) asker.ask(toAsk.toArray(new String[0]));
        return Observable.concat(Observable.fromIterable(answers));
    }

    /** The asking fragment of this screen, added on first use. */
    private RxPermissionsFragment asker() {
        FragmentManager manager = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        Fragment found = manager.findFragmentByTag(TAG);
        if (found instanceof RxPermissionsFragment) return (RxPermissionsFragment) found;
        // The fragment added here is not retained across configuration changes, unlike the
        // library's, which calls setRetainInstance(true) so that subjects still waiting for an
        // answer outlive a rotation.
        RxPermissionsFragment created = new RxPermissionsFragment();
        manager.beginTransaction().add(created, TAG).commitNow();
        return created;
    }
}
