/*
 * Binds the passenger remark item. inflate creates the view tree, and bind requires a divider and
 * a GeelyOrderItemView under a LinearLayout root. If either is missing, bind throws a
 * NullPointerException with the resource name of the first one not found. The fields are final and
 * set once, so the binding stays tied to the views present at bind time.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyOrderItemView;

public final class ItemAirticketOrderDetailPassengerRemarkLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final GeelyOrderItemView remarkItem;

    private ItemAirticketOrderDetailPassengerRemarkLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull View divider, @NonNull GeelyOrderItemView remarkItem) {
        this.rootView = rootView;
        this.divider = divider;
        this.remarkItem = remarkItem;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull ItemAirticketOrderDetailPassengerRemarkLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ItemAirticketOrderDetailPassengerRemarkLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only supplies layout params; the add is done by hand and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_airticket_order_detail_passenger_remark_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ItemAirticketOrderDetailPassengerRemarkLayoutBinding bind(
            @NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // Only two lookups. If the divider is missing, the block is left with id 2131297492 and
        // the remark item is never searched.
        missingId: {
            id = 2131297492;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131297988;
            GeelyOrderItemView remarkItem = ViewBindings.findChildViewById(rootView, id);
            if (remarkItem == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemAirticketOrderDetailPassengerRemarkLayoutBinding((LinearLayout) rootView,
                    divider, remarkItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
