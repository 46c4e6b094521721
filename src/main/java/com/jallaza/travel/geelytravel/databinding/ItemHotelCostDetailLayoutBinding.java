/*
 * Gives typed access to the root LinearLayout of the item_hotel_detail_cost_layout layout. No
 * child views are looked up, so bind only checks the root for null and casts it. Both inflate
 * overloads end in bind, and getRoot returns the same object that was inflated.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallaza.travel.geelytravel.R;

public final class ItemHotelCostDetailLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    private ItemHotelCostDetailLayoutBinding(@NonNull LinearLayout linearLayout) {
        this.rootLayout = linearLayout;
    }

    @NonNull
    public static ItemHotelCostDetailLayoutBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message rootView. A non-null view
        // that is not a LinearLayout fails the cast with a ClassCastException instead.
        if (view != null) {
            return new ItemHotelCostDetailLayoutBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemHotelCostDetailLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHotelCostDetailLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.item_hotel_cost_detail_layout, viewGroup, false);
        // The view was inflated unattached, so this addView is the only place it joins viewGroup.
        // With z true, viewGroup must not be null.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
