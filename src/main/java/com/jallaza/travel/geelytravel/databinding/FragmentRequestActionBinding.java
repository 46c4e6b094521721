/*
 * Binds the request-action layout: a RelativeLayout root holding an action container with its
 * text, two frames, an inner relative container and bottom text. inflate builds the tree and hands
 * it to bind, which resolves all six children in declared order. The first absent id ends the
 * labeled block and is reported in a NullPointerException. Otherwise the holder keeps the found
 * views in public final fields.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class FragmentRequestActionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout actionContainer;

    @NonNull
    public final TextView actionText;

    /**
     * firstFrame and secondFrame share the FrameLayout type and are told apart only by their ids.
     */
    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final TextView bottomText;

    private FragmentRequestActionBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout actionContainer, @NonNull TextView actionText,
            @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame,
            @NonNull RelativeLayout relativeContainer, @NonNull TextView bottomText) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.actionText = actionText;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.relativeContainer = relativeContainer;
        this.bottomText = bottomText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRequestActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRequestActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the result is this layout's root; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_request_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRequestActionBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each break leaves id at the lookup that failed; reaching the return means all six were
        // found.
        missingId: {
            id = R.id.action_container;
            LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.first_frame;
            // A view with this id that is not a FrameLayout throws ClassCastException at this
            // assignment, not the missing-view exception.
            FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
            if (firstFrame == null) {
                break missingId;
            }

            id = R.id.second_frame;
            FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
            if (secondFrame == null) {
                break missingId;
            }

            id = R.id.relative_container;
            RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (relativeContainer == null) {
                break missingId;
            }

            id = R.id.bottom_text;
            TextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            // Requires the inflated root to be a RelativeLayout for the cast.
            return new FragmentRequestActionBinding((RelativeLayout) rootView, actionContainer,
                    actionText, firstFrame, secondFrame, relativeContainer, bottomText);
        }
        // Example: if action_container and action_text exist but first_frame does not, id equals
        // R.id.first_frame and the last three ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
