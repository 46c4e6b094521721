/*
 * Wraps the LinearLayout root of the item_hotel_detail_more layout with no child lookups, so
 * binding amounts to a null check and a cast. inflate builds the view and passes it straight to
 * bind, and getRoot hands back that same LinearLayout.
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

public final class ItemHotelDetailMoreBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    private ItemHotelDetailMoreBinding(@NonNull LinearLayout linearLayout) {
        this.rootLayout = linearLayout;
    }

    @NonNull
    public static ItemHotelDetailMoreBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message rootView. A non-null view
        // whose class is not LinearLayout throws a ClassCastException at the cast.
        if (view != null) {
            return new ItemHotelDetailMoreBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemHotelDetailMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHotelDetailMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with the parent for layout params but not attached, so the view has no parent
        // until the optional addView below.
        View viewInflate = layoutInflater.inflate(R.layout.item_hotel_detail_more, viewGroup, false);
        // Here viewGroup must be non-null, or this call throws a NullPointerException.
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
