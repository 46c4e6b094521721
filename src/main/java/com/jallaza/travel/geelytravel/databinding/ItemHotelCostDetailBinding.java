/*
 * Gives typed access to a cost-detail row: a LinearLayout root and three required TextViews, held
 * in final fields. Both inflate overloads create the view and pass it to bind, and bind calls the
 * private constructor only after every child has been found. A missing child, a child of another
 * type, or a root that is not a LinearLayout fails inside bind, so a binding that exists never
 * holds a null view.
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

public final class ItemHotelCostDetailBinding implements ViewBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    private ItemHotelCostDetailBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootLayout = linearLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    @NonNull
    public static ItemHotelCostDetailBinding bind(@NonNull View view) {
        // id is set before each lookup, so when one fails it names the child that was missing. For
        // example, if the first two TextViews are found but the third is not, id holds the third
        // ID.
        int id = 2131297166;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297166);
        if (textView != null) {
            id = 2131297167;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131297167);
            if (textView2 != null) {
                id = 2131297168;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297168);
                if (textView3 != null) {
                    return new ItemHotelCostDetailBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the integer ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemHotelCostDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHotelCostDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets the inflater build the root's layout
        // params for that parent but leaves the attaching to the step below.
        View viewInflate = layoutInflater.inflate(R.layout.item_hotel_cost_detail, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws a NullPointerException.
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
