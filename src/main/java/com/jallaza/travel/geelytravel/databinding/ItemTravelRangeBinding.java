/*
 * Binds item_travel_range, a LinearLayout holding start, separator and end TextViews. inflate
 * builds the tree and then calls bind. bind fills the fields in declaration order, which puts
 * endText first, and throws naming the first absent view.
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

public final class ItemTravelRangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView endText;

    @NonNull
    public final TextView separatorText;

    @NonNull
    public final TextView startText;

    private ItemTravelRangeBinding(@NonNull LinearLayout rootView, @NonNull TextView endText,
            @NonNull TextView separatorText, @NonNull TextView startText) {
        this.rootView = rootView;
        this.endText = endText;
        this.separatorText = separatorText;
        this.startText = startText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTravelRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTravelRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the optional parent supply layout params. The explicit
        // addView afterwards attaches the tree only on request, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_travel_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTravelRangeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        // The order is end, separator, start. When only start_text is absent, the two earlier
        // lookups succeed and the report names start_text.
        missingId: {
            id = R.id.end_text;
            TextView endText = ViewBindings.findChildViewById(rootView, id);
            if (endText == null) {
                break missingId;
            }

            id = R.id.separator_text;
            TextView separatorText = ViewBindings.findChildViewById(rootView, id);
            if (separatorText == null) {
                break missingId;
            }

            id = R.id.start_text;
            TextView startText = ViewBindings.findChildViewById(rootView, id);
            if (startText == null) {
                break missingId;
            }

            // The root is cast only after all three text views are found. The constructor assigns
            // them unchanged, in the same end, separator, start order.
            return new ItemTravelRangeBinding((LinearLayout) rootView, endText, separatorText,
                    startText);
        }
        // Because id is overwritten before each lookup, it always names the last view tried, which
        // is the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
