/*
 * Binds the layout item_air_ticket_passenger_confirm_flight_info_layout, whose root must be a
 * ConstraintLayout, and holds final references to six children found beneath it: a plain View, a
 * LinearLayout, and two pairs of MediumBoldTextView and TextView. inflate always produces a
 * detached root and only then optionally adds it to a parent, so bind always receives the layout's
 * own root. bind resolves the six ids in declaration order. It either returns a fully populated
 * binding or throws a NullPointerException naming the first id that was not found.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

/**
 * 航班信息部分
 */
public final class ItemAirTicketPassengerConfirmFlightInfoLayoutBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so whatever kind of view carries its id is accepted without a cast
     * check.
     */
    @NonNull
    public final View separatorView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final MediumBoldTextView firstMediumBoldText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final MediumBoldTextView secondMediumBoldText;
    @NonNull
    public final TextView secondText;

    /**
     * Only bind calls this, and only after all six lookups have returned non-null views.
     */
    private ItemAirTicketPassengerConfirmFlightInfoLayoutBinding(@NonNull ConstraintLayout rootView,
                                                                 @NonNull View separatorView,
                                                                 @NonNull LinearLayout linearLayout,
                                                                 @NonNull MediumBoldTextView firstMediumBoldText,
                                                                 @NonNull TextView firstText,
                                                                 @NonNull MediumBoldTextView secondMediumBoldText,
                                                                 @NonNull TextView secondText) {
        this.rootView = rootView;
        this.separatorView = separatorView;
        this.linearLayout = linearLayout;
        this.firstMediumBoldText = firstMediumBoldText;
        this.firstText = firstText;
        this.secondMediumBoldText = secondMediumBoldText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAirTicketPassengerConfirmFlightInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAirTicketPassengerConfirmFlightInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false here, inflate returns the layout root itself, and parent, if
        // given, is used only to build its layout params.
        View root = inflater.inflate(R.layout.item_air_ticket_passenger_confirm_flight_info_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAirTicketPassengerConfirmFlightInfoLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = 2131297492;
            // findChildViewById searches beneath rootView and returns null when no descendant
            // carries the id, which is what triggers the break.
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = 2131297533;
            // The generic lookup casts to the declared type, so a view with this id that is not a
            // LinearLayout fails with a ClassCastException rather than the missing-view error.
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = 2131298718;
            MediumBoldTextView firstMediumBoldText = ViewBindings.findChildViewById(rootView, id);
            if (firstMediumBoldText == null) {
                break missingId;
            }

            id = 2131299277;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131298800;
            MediumBoldTextView secondMediumBoldText = ViewBindings.findChildViewById(rootView, id);
            if (secondMediumBoldText == null) {
                break missingId;
            }

            // Six lookups in total; if, for example, only this last one fails, the five views
            // already found are dropped and the message names this id.
            id = 2131299603;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // Casts the root, so a root that is not a ConstraintLayout fails here even when every
            // child was found.
            return new ItemAirTicketPassengerConfirmFlightInfoLayoutBinding((ConstraintLayout) rootView, separatorView,
                    linearLayout, firstMediumBoldText, firstText, secondMediumBoldText, secondText);
        }
        // id keeps the value of the failed lookup when the block is left; for example, if the
        // LinearLayout lookup returns null, the message names that LinearLayout's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
