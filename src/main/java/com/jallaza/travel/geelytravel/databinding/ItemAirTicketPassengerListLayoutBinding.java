/*
 * Binds item_air_ticket_passenger_list_layout, whose root must be a LinearLayout, to three final
 * TextView references. Both inflate overloads finish in bind, which resolves the three ids in a
 * fixed order. If any lookup comes back null it skips construction and throws a
 * NullPointerException naming that id's resource. A returned binding therefore always has all
 * three views set.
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

/**
 * 乘机人列表
 */
public final class ItemAirTicketPassengerListLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Private: instances come only from bind once all three TextViews are found.
     */
    private ItemAirTicketPassengerListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
                                                    @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAirTicketPassengerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAirTicketPassengerListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is kept false here so the returned view is the layout root, which bind
        // expects.
        View root = inflater.inflate(R.layout.item_air_ticket_passenger_list_layout, parent, false);
        if (attachToParent) {
            // This throws a NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAirTicketPassengerListLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Ids go in the order first, second, third; when more than one is missing, the
            // earliest one in this order is reported.
            id = R.id.FirstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            // A view with this id that is not a TextView fails on the generic cast, not with the
            // missing-view message.
            id = R.id.title_text_0867;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.Third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new ItemAirTicketPassengerListLayoutBinding((LinearLayout) rootView, firstText, secondText,
                    thirdText);
        }
        // Uses the id left by the failing lookup; for example, if FirstText and Third_text both
        // exist but title_text_0867 does not, the message names title_text_0867.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
