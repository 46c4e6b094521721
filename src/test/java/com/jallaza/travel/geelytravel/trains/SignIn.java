package com.jallaza.travel.geelytravel.trains;

import android.view.View;
import android.view.ViewGroup;

import com.jallaza.travel.geelytravel.TestServer;

import standin.StandInServer;

/** Logs the seed employee in from the app's start, as LoginTest does (for the trains tests). */
final class SignIn {
    private SignIn() {
    }

    static StandInServer asSeedUser() {
        StandInServer server = TestServer.get();
        TestServer.logIn();
        return server;
    }

    /** The first view of the given type in a view tree, or null. */
    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
