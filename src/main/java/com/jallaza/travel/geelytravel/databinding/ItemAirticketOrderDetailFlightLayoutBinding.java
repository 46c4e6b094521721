/*
 * Wraps the flight item layout, whose root is itself an OrderFlightView, so the binding holds only
 * that root and exposes no child fields; inflate builds the view tree and bind casts it.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.OrderFlightView;

public final class ItemAirticketOrderDetailFlightLayoutBinding implements ViewBinding {
    @NonNull
    private final OrderFlightView rootView;

    private ItemAirticketOrderDetailFlightLayoutBinding(@NonNull OrderFlightView rootView) {
        this.rootView = rootView;
    }

    @Override
    public @NonNull OrderFlightView getRoot() {
        return rootView;
    }

    public static @NonNull ItemAirticketOrderDetailFlightLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ItemAirticketOrderDetailFlightLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the explicit add happens only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_airticket_order_detail_flight_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ItemAirticketOrderDetailFlightLayoutBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not checked at run time, so a null root is rejected here with
        // a NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any other view type.
        return new ItemAirticketOrderDetailFlightLayoutBinding((OrderFlightView) rootView);
    }
}
