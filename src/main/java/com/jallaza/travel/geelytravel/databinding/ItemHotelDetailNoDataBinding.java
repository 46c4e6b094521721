/*
 * Wraps the item_hotel_detail_no_data layout, whose root is a single TextView with no children to
 * look up. bind checks for null and casts, and inflate builds the view and passes it to bind.
 * getRoot returns the TextView itself, so callers can set its text directly.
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

public final class ItemHotelDetailNoDataBinding implements ViewBinding {

    @NonNull
    private final TextView rootText;

    private ItemHotelDetailNoDataBinding(@NonNull TextView textView) {
        this.rootText = textView;
    }

    @NonNull
    public static ItemHotelDetailNoDataBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message rootView. Any other view must
        // be a TextView, or the cast throws a ClassCastException.
        if (view != null) {
            return new ItemHotelDetailNoDataBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemHotelDetailNoDataBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHotelDetailNoDataBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so bind gets the TextView itself; attaching, if wanted, happens
        // below and requires a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.item_hotel_detail_no_data, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Overrides with the narrower return type TextView instead of View, which Java allows, so
     * callers get the text view without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootText;
    }
}
