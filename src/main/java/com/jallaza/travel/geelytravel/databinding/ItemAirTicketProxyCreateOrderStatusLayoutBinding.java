/*
 * Binds item_air_ticket_proxy_create_order_status_layout, whose root must be a ConstraintLayout,
 * and keeps final references to an ImageView, two MediumBoldTextViews and four TextViews found
 * beneath it. inflate always produces a detached root, attaches it by hand when asked, and hands
 * it to bind. bind resolves the seven ids in a fixed sequence and stops at the first one that
 * returns null. It then throws a NullPointerException naming that resource, so no partly filled
 * binding ever escapes.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

/**
 * 帮助预定机票- 代预定结果内容
 */
public final class ItemAirTicketProxyCreateOrderStatusLayoutBinding implements ViewBinding {
    /**
     * Private root, reached through getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MediumBoldTextView firstMediumBoldText;
    @NonNull
    public final MediumBoldTextView secondMediumBoldText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    /**
     * Callers cannot build this directly; only bind does, after all seven views are found.
     */
    private ItemAirTicketProxyCreateOrderStatusLayoutBinding(@NonNull ConstraintLayout rootView,
                                                             @NonNull ImageView imageView,
                                                             @NonNull MediumBoldTextView firstMediumBoldText,
                                                             @NonNull MediumBoldTextView secondMediumBoldText,
                                                             @NonNull TextView firstText, @NonNull TextView secondText,
                                                             @NonNull TextView thirdText, @NonNull TextView fourthText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.firstMediumBoldText = firstMediumBoldText;
        this.secondMediumBoldText = secondMediumBoldText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAirTicketProxyCreateOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAirTicketProxyCreateOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false so inflate hands back the root rather than the parent; the
        // optional attach follows.
        View root = inflater.inflate(R.layout.item_air_ticket_proxy_create_order_status_layout, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAirTicketProxyCreateOrderStatusLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Seven lookups follow in this order; the first null one ends the block and decides
            // which id the message reports.
            id = R.id.statusIcon;
            // The generic lookup casts to ImageView, so a view with this id of another type fails
            // with a ClassCastException.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.medium_bold_text_view;
            MediumBoldTextView firstMediumBoldText = ViewBindings.findChildViewById(rootView, id);
            if (firstMediumBoldText == null) {
                break missingId;
            }

            id = R.id.secondMediumBoldText;
            MediumBoldTextView secondMediumBoldText = ViewBindings.findChildViewById(rootView, id);
            if (secondMediumBoldText == null) {
                break missingId;
            }

            id = R.id.first_text_0a4b;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            // The field secondText is filled from tvTip, not from an id named like the field, so
            // renaming either side changes which view is bound.
            id = R.id.tvTip;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_text_0a6d;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.fourthText_0ab3;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ItemAirTicketProxyCreateOrderStatusLayoutBinding((ConstraintLayout) rootView, imageView,
                    firstMediumBoldText, secondMediumBoldText, firstText, secondText, thirdText, fourthText);
        }
        // Only reached by a break; id then holds the lookup that failed, for example R.id.tvTip if
        // the first four succeeded and that one did not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
