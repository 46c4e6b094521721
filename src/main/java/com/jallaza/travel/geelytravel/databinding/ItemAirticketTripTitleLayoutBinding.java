/*
 * Binds the trip title header rooted in a RelativeLayout. inflate builds it, and bind finds the
 * status, date and title views in that order and wraps them in an immutable holder. Two of the
 * three are MediumBoldTextView and one is a plain TextView. A missing child aborts binding with a
 * NullPointerException naming that child's resource.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemAirticketTripTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tripDate;

    @NonNull
    public final MediumBoldTextView tripStatus;

    @NonNull
    public final MediumBoldTextView tripTitle;

    /**
     * Status and title are both MediumBoldTextView, so swapping those two arguments compiles but
     * binds each field to the other view.
     */
    private ItemAirticketTripTitleLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull MediumBoldTextView tripStatus, @NonNull TextView tripDate,
            @NonNull MediumBoldTextView tripTitle) {
        this.rootView = rootView;
        this.tripStatus = tripStatus;
        this.tripDate = tripDate;
        this.tripTitle = tripTitle;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull ItemAirticketTripTitleLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ItemAirticketTripTitleLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only supplies layout params; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.item_airticket_trip_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ItemAirticketTripTitleLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // The three ids are looked up in ascending order, 2131298707 to 2131298709. If the date
        // view is missing, id is 2131298708 when the block is left and the title is never
        // searched.
        missingId: {
            id = 2131298707;
            MediumBoldTextView tripStatus = ViewBindings.findChildViewById(rootView, id);
            if (tripStatus == null) {
                break missingId;
            }

            id = 2131298708;
            TextView tripDate = ViewBindings.findChildViewById(rootView, id);
            if (tripDate == null) {
                break missingId;
            }

            id = 2131298709;
            MediumBoldTextView tripTitle = ViewBindings.findChildViewById(rootView, id);
            if (tripTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ItemAirticketTripTitleLayoutBinding((RelativeLayout) rootView, tripStatus,
                    tripDate, tripTitle);
        }
        // Only reached through a break; getResourceName throws Resources.NotFoundException for an
        // id that is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
