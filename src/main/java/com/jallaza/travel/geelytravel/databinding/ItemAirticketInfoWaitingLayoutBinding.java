/*
 * Binds item_airticket_info_waiting_layout, whose root must be a ConstraintLayout, to three
 * TextViews and one MediumBoldTextView. inflate always produces a detached root, attaches it by
 * hand if asked, and passes it to bind. bind resolves the four ids in a fixed order and builds the
 * binding only if none comes back null. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

/**
 * 航班信息 部分
 */
public final class ItemAirticketInfoWaitingLayoutBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView firstText;
    @NonNull
    public final MediumBoldTextView mediumBoldText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Private, so every instance comes from bind with all four views set.
     */
    private ItemAirticketInfoWaitingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
                                                  @NonNull MediumBoldTextView mediumBoldText,
                                                  @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.mediumBoldText = mediumBoldText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAirticketInfoWaitingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAirticketInfoWaitingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept false so inflate returns the root itself; attaching is a separate step below.
        View root = inflater.inflate(R.layout.item_airticket_info_waiting_layout, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAirticketInfoWaitingLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Order here is first, medium-bold, second, third; the earliest absent id in that
            // order is the one reported.
            id = R.id.first_text_0990;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            // Unlike the neighbouring lookups, this one uses a literal int rather than an R.id
            // constant, but it is resolved and reported in exactly the same way.
            id = 2131298705;
            MediumBoldTextView mediumBoldText = ViewBindings.findChildViewById(rootView, id);
            if (mediumBoldText == null) {
                break missingId;
            }

            // A view with this id that is not a TextView fails on the generic cast with a
            // ClassCastException.
            id = R.id.secondText_0d13;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_text_0ab1;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new ItemAirticketInfoWaitingLayoutBinding((ConstraintLayout) rootView, firstText, mediumBoldText,
                    secondText, thirdText);
        }
        // Reached only through a break; for example, if only the third lookup fails, id holds
        // R.id.secondText_0d13 and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
