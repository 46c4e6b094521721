/*
 * Binds item_violation_reason, whose root is a RelativeLayout holding an icon and a reason
 * TextView. inflate creates the tree and calls bind. bind looks up the two children and exposes
 * the root a second time as contentLayout.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemViolationReasonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView reasonText;

    private ItemViolationReasonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull RelativeLayout contentLayout, @NonNull TextView reasonText) {
        this.rootView = rootView;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.reasonText = reasonText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViolationReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViolationReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is deferred so that the parent, if any, supplies layout params only. addView runs
        // solely for attachToParent true.
        View root = inflater.inflate(R.layout.item_violation_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViolationReasonBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        // Only reason_icon and reason_text are searched for. The first absent one is reported.
        missingId: {
            id = R.id.reason_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // contentLayout is not looked up: it is the root itself, cast to RelativeLayout. This
            // step cannot return null and does not change id. A root of another type throws
            // ClassCastException.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.reason_text;
            TextView reasonText = ViewBindings.findChildViewById(rootView, id);
            if (reasonText == null) {
                break missingId;
            }

            // The root and contentLayout are the same object, so rootView and contentLayout reach
            // one view.
            return new ItemViolationReasonBinding((RelativeLayout) rootView, icon, contentLayout,
                    reasonText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
