/*
 * Binds a selectable passenger row rooted in a ConstraintLayout. inflate builds the row, and bind
 * resolves seven required children through R.id constants, throwing a NullPointerException that
 * names the first missing one. Once bound, callers read the checkbox and set the texts and divider
 * through the public fields. Because every field is final, rebinding a recycled row means calling
 * bind again and getting a new holder.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemAirticketTogetherPassengerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final MediumBoldTextView nameText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView typeText;

    /**
     * Four of the parameters are TextViews, so swapping any two compiles but binds the wrong
     * views; bind passes them in this exact order.
     */
    private ItemAirticketTogetherPassengerLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkBox, @NonNull TextView detailText, @NonNull View divider,
            @NonNull MediumBoldTextView nameText, @NonNull TextView infoText,
            @NonNull TextView tagText, @NonNull TextView typeText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.detailText = detailText;
        this.divider = divider;
        this.nameText = nameText;
        this.infoText = infoText;
        this.tagText = tagText;
        this.typeText = typeText;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull ItemAirticketTogetherPassengerLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ItemAirticketTogetherPassengerLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only supplies layout params; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.item_airticket_together_passenger_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ItemAirticketTogetherPassengerLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // Lookups use R.id constants, and several resource names differ from the field names, such
        // as Text_view3 for detailText and FirstView for divider. Renaming an id in the layout
        // must be matched here.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.Text_view3;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.FirstView;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.medium_bold_text_view;
            // findChildViewById returns its result through an unchecked generic cast, so a view of
            // another type under this id fails with ClassCastException at this assignment rather
            // than being reported as missing.
            MediumBoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.tagText;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.textView4_0ae7;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
            return new ItemAirticketTogetherPassengerLayoutBinding((ConstraintLayout) rootView,
                    checkBox, detailText, divider, nameText, infoText, tagText, typeText);
        }
        // Only reached through a break, so id names the first child not found; getResourceName
        // throws Resources.NotFoundException for an id that is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
