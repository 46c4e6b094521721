/*
 * Binds item_travel_layout, whose whole tree is one TextView. The root and the text field point to
 * that same view, so no child lookup can fail.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallaza.travel.geelytravel.R;

public final class ItemTravelLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    private ItemTravelLayoutBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTravelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTravelLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_travel_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTravelLayoutBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView before any cast is
        // tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no id lookup, because the root is the text view itself. If the layout's top
        // element is not a TextView, this cast throws ClassCastException.
        TextView text = (TextView) rootView;

        return new ItemTravelLayoutBinding((TextView) rootView, text);
    }
}
