/*
 * Wraps a layout whose root must be a RelativeLayout and, unlike bindings with children, keeps
 * only that root. bind checks for null and casts, and inflate routes through bind.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallaza.travel.geelytravel.R;

/**
 * 乘机人信息部分提示
 */
public final class ItemAirTicketPassengerInfoHintLayoutBinding implements ViewBinding {
    /**
     * The only reference this binding holds, since no child views are looked up.
     */
    @NonNull
    private final RelativeLayout rootView;

    private ItemAirTicketPassengerInfoHintLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAirTicketPassengerInfoHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAirTicketPassengerInfoHintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached means inflate returns the RelativeLayout itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.item_air_ticket_passenger_info_hint_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAirTicketPassengerInfoHintLayoutBinding bind(@NonNull View rootView) {
        // Gives a null root a NullPointerException with the message "rootView" before the cast is
        // reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout fails with a ClassCastException.
        return new ItemAirTicketPassengerInfoHintLayoutBinding((RelativeLayout) rootView);
    }
}
