/*
 * Binds item_travel_type_layout: an icon, a DashView and title, subtitle and price TextViews under
 * a LinearLayout root. inflate creates the tree and defers to bind. bind looks up the five
 * children in order and throws on the first id that matches nothing below the root. The result
 * holds fixed references for callers to fill in.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.DashView;

public final class ItemTravelTypeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final DashView dash;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    private ItemTravelTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull DashView dash, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView priceText) {
        this.rootView = rootView;
        this.icon = icon;
        this.dash = dash;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTravelTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTravelTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false at inflation so that bind always sees the same tree. The parent is
        // added to only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_travel_type_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTravelTypeLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        // The order is icon, dash, title, subtitle, price. If none of them are present, the report
        // names icon. R.id.dash is the same constant the hotel type binding uses, so both layouts
        // must declare that id.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.dash;
            DashView dash = ViewBindings.findChildViewById(rootView, id);
            if (dash == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // The root cast runs last. A top element that is not a LinearLayout throws
            // ClassCastException, even though every child was found.
            return new ItemTravelTypeLayoutBinding((LinearLayout) rootView, icon, dash, titleText,
                    subtitleText, priceText);
        }
        // getResourceName turns the numeric id into a package:id/entry name, for example one
        // ending in id/price_text when the price view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
