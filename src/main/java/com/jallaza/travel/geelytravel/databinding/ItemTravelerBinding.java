/*
 * Binds item_traveler, a LinearLayout holding three label TextViews, two value TextViews and the
 * two LinearLayout rows that hold them. inflate creates the tree and calls bind. bind resolves all
 * seven children and throws on the first that is missing. The rows are kept as fields alongside
 * their values, so callers can reach a row as a whole as well as its text.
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

public final class ItemTravelerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final TextView secondValue;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final TextView thirdValue;

    private ItemTravelerBinding(@NonNull LinearLayout rootView, @NonNull TextView firstLabel,
            @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
            @NonNull LinearLayout secondRow, @NonNull TextView secondValue,
            @NonNull LinearLayout thirdRow, @NonNull TextView thirdValue) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.secondRow = secondRow;
        this.secondValue = secondValue;
        this.thirdRow = thirdRow;
        this.thirdValue = thirdValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTravelerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTravelerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching happens after the
        // fact, when requested, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_traveler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTravelerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        // All labels are looked up before any row or value. A layout missing second_row and
        // second_value therefore reports second_row. Each result is assigned to its typed local,
        // so a view with the right id but the wrong type throws ClassCastException instead of
        // breaking out.
        missingId: {
            id = R.id.first_label;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.second_label;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R.id.third_label;
            TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = R.id.second_row;
            LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }

            id = R.id.second_value;
            TextView secondValue = ViewBindings.findChildViewById(rootView, id);
            if (secondValue == null) {
                break missingId;
            }

            id = R.id.third_row;
            LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
            if (thirdRow == null) {
                break missingId;
            }

            id = R.id.third_value;
            TextView thirdValue = ViewBindings.findChildViewById(rootView, id);
            if (thirdValue == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all seven lookups succeed. The arguments
            // follow field declaration order.
            return new ItemTravelerBinding((LinearLayout) rootView, firstLabel, secondLabel,
                    thirdLabel, secondRow, secondValue, thirdRow, thirdValue);
        }
        // The resource name comes from id's value at the moment of the break, so it names the
        // first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
