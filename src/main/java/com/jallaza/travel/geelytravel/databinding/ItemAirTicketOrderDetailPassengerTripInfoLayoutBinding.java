/*
 * Wraps an inflated layout whose root must be a LinearLayout and keeps final references to a
 * RecyclerView, a MediumBoldTextView and a TextView found beneath that root. Both inflate
 * overloads end in bind, which looks the three children up by id one after another. It builds the
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException that names
 * the resource of the first id that came back empty.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemAirTicketOrderDetailPassengerTripInfoLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MediumBoldTextView mediumBoldText;
    @NonNull
    public final TextView textView;

    /**
     * Private, so an instance can only come from bind, after every child has been found; the
     * fields are therefore never null.
     */
    private ItemAirTicketOrderDetailPassengerTripInfoLayoutBinding(@NonNull LinearLayout rootView,
                                                                   @NonNull RecyclerView recyclerView,
                                                                   @NonNull MediumBoldTextView mediumBoldText,
                                                                   @NonNull TextView textView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.mediumBoldText = mediumBoldText;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAirTicketOrderDetailPassengerTripInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAirTicketOrderDetailPassengerTripInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching is wanted, because LayoutInflater returns the parent
        // instead of the inflated root when it attaches; bind needs the root, so attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.item_air_ticket_order_detail_passenger_trip_info_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAirTicketOrderDetailPassengerTripInfoLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The lookups run in this fixed order, so if several children are absent the message
            // names this first id.
            id = 2131298254;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131298826;
            MediumBoldTextView mediumBoldText = ViewBindings.findChildViewById(rootView, id);
            if (mediumBoldText == null) {
                break missingId;
            }

            id = 2131299603;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root must really be a LinearLayout; any other root type fails here with a
            // ClassCastException rather than the missing-view error.
            return new ItemAirTicketOrderDetailPassengerTripInfoLayoutBinding((LinearLayout) rootView, recyclerView,
                    mediumBoldText, textView);
        }
        // Reached only by a break, so id still holds the lookup that returned null;
        // getResourceName turns that int into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
