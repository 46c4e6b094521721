/*
 * Binds item_hotel_regulation_country_layout, exposing its single countryName text view under a
 * LinearLayout root. inflate creates the row, and bind checks the view before building the
 * binding.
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

/**
 * Binds item_hotel_regulation_country_layout: one country row of the hotel policy's country picker.
 */
public final class ItemHotelRegulationCountryLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under the camel-case id countryName, unlike the underscored ids used in most of
     * the other layouts.
     */
    @NonNull
    public final TextView countryName;

    private ItemHotelRegulationCountryLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView countryName) {
        this.rootView = rootView;
        this.countryName = countryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotelRegulationCountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotelRegulationCountryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only. Passing attachToParent true also adds the row with
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_hotel_regulation_country_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotelRegulationCountryLayoutBinding bind(@NonNull View rootView) {
        // With one view to find there is no labeled block: a missing view throws directly, with
        // the message naming countryName through getResourceName.
        int id = R.id.countryName;
        TextView countryName = ViewBindings.findChildViewById(rootView, id);
        if (countryName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires a LinearLayout root and throws ClassCastException otherwise.
        return new ItemHotelRegulationCountryLayoutBinding((LinearLayout) rootView, countryName);
    }
}
