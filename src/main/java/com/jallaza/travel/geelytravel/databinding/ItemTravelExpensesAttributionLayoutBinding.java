/*
 * Binds the item_travel_expenses_attribution_layout tree: it keeps typed references to a bold
 * title, four OrderItemView rows and a divider, so callers never search the tree. Both inflate
 * overloads build the tree and pass its root to bind. bind can also wrap a tree inflated
 * elsewhere. It finds each child by id in a fixed order and throws on the first one that is
 * absent. The object it returns never changes, and getRoot hands back the LinearLayout to show or
 * attach.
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
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;
import com.jallaza.travel.geelytravel.widget.OrderItemView;

public final class ItemTravelExpensesAttributionLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OrderItemView firstItem;

    @NonNull
    public final OrderItemView secondItem;

    @NonNull
    public final View divider;

    @NonNull
    public final OrderItemView thirdItem;

    @NonNull
    public final OrderItemView fourthItem;

    @NonNull
    public final MediumBoldTextView titleText;

    /**
     * Private, so bind is the only way to get an instance, and it gets one only after every child
     * lookup has succeeded.
     */
    private ItemTravelExpensesAttributionLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull OrderItemView firstItem, @NonNull OrderItemView secondItem, @NonNull View divider,
            @NonNull OrderItemView thirdItem, @NonNull OrderItemView fourthItem,
            @NonNull MediumBoldTextView titleText) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.divider = divider;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTravelExpensesAttributionLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is not attached,
        // so the caller has to add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTravelExpensesAttributionLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. A given parent only supplies layout params, and the next
        // step does the adding, so bind runs on the same tree either way. Passing attachToParent
        // as true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_travel_expenses_attribution_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTravelExpensesAttributionLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        // Lookups run in field order and stop at the first null. If both secondItem and titleText
        // are absent, only secondItem is reported. findChildViewById searches below rootView, not
        // rootView itself.
        missingId: {
            id = R.id.firstItem;
            OrderItemView firstItem = ViewBindings.findChildViewById(rootView, id);
            if (firstItem == null) {
                break missingId;
            }

            id = R.id.secondItem;
            OrderItemView secondItem = ViewBindings.findChildViewById(rootView, id);
            if (secondItem == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.thirdItem;
            OrderItemView thirdItem = ViewBindings.findChildViewById(rootView, id);
            if (thirdItem == null) {
                break missingId;
            }

            id = R.id.fourthItem;
            OrderItemView fourthItem = ViewBindings.findChildViewById(rootView, id);
            if (fourthItem == null) {
                break missingId;
            }

            id = R.id.titleText;
            MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast runs only after all six children are found. A root that is not a
            // LinearLayout throws ClassCastException here instead of the missing-view error.
            return new ItemTravelExpensesAttributionLayoutBinding((LinearLayout) rootView, firstItem,
                    secondItem, divider, thirdItem, fourthItem, titleText);
        }
        // id still holds the lookup that failed. For a missing divider, getResourceName gives a
        // name of the form package:id/divider, and the message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
