/*
 * Binds item_air_ticket_travel_expenses_attribution_layout, whose root must be a LinearLayout, to
 * four order-item views, a plain View and a MediumBoldTextView. Both inflate overloads go through
 * bind. bind resolves the six ids one by one and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the resource of the first absent id.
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
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

/**
 * 机票出行费用归属
 */
public final class ItemAirTicketTravelExpensesAttributionLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GeelyOrderItemView firstOrderItem;
    @NonNull
    public final GeelyOrderItemView secondOrderItem;
    /**
     * Declared as View, so any view type with this id satisfies the lookup.
     */
    @NonNull
    public final View separatorView;
    @NonNull
    public final GeelyOrderItemView thirdOrderItem;
    @NonNull
    public final GeelyOrderItemView fourthOrderItem;
    @NonNull
    public final MediumBoldTextView mediumBoldText;

    /**
     * Called only from bind, after every one of the six lookups has succeeded.
     */
    private ItemAirTicketTravelExpensesAttributionLayoutBinding(@NonNull LinearLayout rootView,
                                                                @NonNull GeelyOrderItemView firstOrderItem,
                                                                @NonNull GeelyOrderItemView secondOrderItem,
                                                                @NonNull View separatorView,
                                                                @NonNull GeelyOrderItemView thirdOrderItem,
                                                                @NonNull GeelyOrderItemView fourthOrderItem,
                                                                @NonNull MediumBoldTextView mediumBoldText) {
        this.rootView = rootView;
        this.firstOrderItem = firstOrderItem;
        this.secondOrderItem = secondOrderItem;
        this.separatorView = separatorView;
        this.thirdOrderItem = thirdOrderItem;
        this.fourthOrderItem = fourthOrderItem;
        this.mediumBoldText = mediumBoldText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAirTicketTravelExpensesAttributionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAirTicketTravelExpensesAttributionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the returned view is its own root; attaching, if
        // asked for, happens next.
        View root = inflater.inflate(R.layout.item_air_ticket_travel_expenses_attribution_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAirTicketTravelExpensesAttributionLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups run in field order with the separator third; for example, if the second and
            // fourth order items are both absent, only the second is reported.
            id = R.id.firstOrderItem;
            // The generic lookup casts each result to the order-item view type, so a different
            // view type under this id throws a ClassCastException.
            GeelyOrderItemView firstOrderItem = ViewBindings.findChildViewById(rootView, id);
            if (firstOrderItem == null) {
                break missingId;
            }

            id = R.id.secondOrderItem;
            GeelyOrderItemView secondOrderItem = ViewBindings.findChildViewById(rootView, id);
            if (secondOrderItem == null) {
                break missingId;
            }

            id = R.id.separator_view;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.thirdOrderItem;
            GeelyOrderItemView thirdOrderItem = ViewBindings.findChildViewById(rootView, id);
            if (thirdOrderItem == null) {
                break missingId;
            }

            id = R.id.fourthOrderItem;
            GeelyOrderItemView fourthOrderItem = ViewBindings.findChildViewById(rootView, id);
            if (fourthOrderItem == null) {
                break missingId;
            }

            // The MediumBoldTextView is read from textView3_0a81, the last of the six lookups.
            id = R.id.textView3_0a81;
            MediumBoldTextView mediumBoldText = ViewBindings.findChildViewById(rootView, id);
            if (mediumBoldText == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout.
            return new ItemAirTicketTravelExpensesAttributionLayoutBinding((LinearLayout) rootView, firstOrderItem,
                    secondOrderItem, separatorView, thirdOrderItem, fourthOrderItem, mediumBoldText);
        }
        // id still holds the failed lookup's value, which getResourceName turns into a resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
