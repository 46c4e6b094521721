/*
 * Binds the item_travel_hotel_type_layout tree, holding a DashView and two TextViews under a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind resolves dash,
 * primaryText and secondaryText in that order and throws on the first one that is absent. It
 * returns an object whose fields never change.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.DashView;

public final class ItemTravelHotelTypeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DashView dash;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    private ItemTravelHotelTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull DashView dash,
            @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.rootView = rootView;
        this.dash = dash;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTravelHotelTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTravelHotelTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout params here. Adding is done separately, and
        // only when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.item_travel_hotel_type_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTravelHotelTypeLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        // dash is checked first, so a layout missing both text views reports dash only if it too
        // is absent; otherwise it reports primaryText.
        missingId: {
            id = R.id.dash;
            DashView dash = ViewBindings.findChildViewById(rootView, id);
            if (dash == null) {
                break missingId;
            }

            id = R.id.primaryText;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.secondaryText;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // Casting the root needs the layout's top element to be a LinearLayout; any other type
            // throws ClassCastException.
            return new ItemTravelHotelTypeLayoutBinding((LinearLayout) rootView, dash, primaryText,
                    secondaryText);
        }
        // id names the view whose lookup returned null, which turns the bare failure into a
        // readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
