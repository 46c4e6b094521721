/*
 * Binds item_air_ticket_type_layout, whose root must be a LinearLayout, to one TextView. bind
 * needs only one lookup and a plain if, so it does without a labelled block: it either returns the
 * binding or throws a NullPointerException naming that id's resource.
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

public final class ItemAirTicketTypeLayoutBinding implements ViewBinding {
    /**
     * The LinearLayout root, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * Only bind constructs this, and only once the TextView has been found.
     */
    private ItemAirTicketTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAirTicketTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAirTicketTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns this layout's root, which bind needs.
        View root = inflater.inflate(R.layout.item_air_ticket_type_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAirTicketTypeLayoutBinding bind(@NonNull View rootView) {
        // The only required child; a null result goes straight to the exception below.
        int id = R.id.textView_0996;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            // Converts the int id into its resource name so the message says which view is absent.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a LinearLayout fails with a ClassCastException here.
        return new ItemAirTicketTypeLayoutBinding((LinearLayout) rootView, textView);
    }
}
