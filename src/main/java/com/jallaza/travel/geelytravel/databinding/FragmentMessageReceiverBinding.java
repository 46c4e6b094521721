/*
 * Binds a LinearLayout-rooted layout that holds two CheckButton widgets, two RelativeLayout
 * sections and three TextViews. Inflation uses R.layout.fragment_certification_frp, and the
 * resulting root goes through bind. bind resolves the seven children one after another and throws
 * on the first id it cannot find. A successful bind yields a binding whose public fields are all
 * non-null and fixed for its lifetime.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.CheckButton;

public final class FragmentMessageReceiverBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from the id first_button; it must be a CheckButton or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final CheckButton firstCheckButton;

    @NonNull
    public final CheckButton secondCheckButton;

    @NonNull
    public final RelativeLayout firstSection;

    @NonNull
    public final RelativeLayout secondSection;

    /**
     * The three TextViews come from the ids first_Text_View, second_TextView and third_TextView;
     * the mixed naming is part of the layout's ids.
     */
    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * Private; bind is the only caller and passes only views it has null-checked.
     */
    private FragmentMessageReceiverBinding(@NonNull LinearLayout rootView,
            @NonNull CheckButton firstCheckButton, @NonNull CheckButton secondCheckButton,
            @NonNull RelativeLayout firstSection, @NonNull RelativeLayout secondSection,
            @NonNull TextView firstTextView, @NonNull TextView secondTextView,
            @NonNull TextView thirdTextView) {
        this.rootView = rootView;
        this.firstCheckButton = firstCheckButton;
        this.secondCheckButton = secondCheckButton;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageReceiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root bind needs. Attaching
        // happens below only when requested, and a null parent at that point throws.
        View root = inflater.inflate(R.layout.fragment_certification_frp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageReceiverBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block so its resource name can be reported.
        int id;
        // The order is first_button, secondCheckButton, firstSection, secondSection, then the
        // three text ids. An absent secondSection stops the search before any TextView is looked
        // up.
        missingId: {
            id = R.id.first_button;
            CheckButton firstCheckButton = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckButton == null) {
                break missingId;
            }

            id = R.id.secondCheckButton;
            CheckButton secondCheckButton = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckButton == null) {
                break missingId;
            }

            id = R.id.firstSection;
            RelativeLayout firstSection = ViewBindings.findChildViewById(rootView, id);
            if (firstSection == null) {
                break missingId;
            }

            id = R.id.secondSection;
            RelativeLayout secondSection = ViewBindings.findChildViewById(rootView, id);
            if (secondSection == null) {
                break missingId;
            }

            id = R.id.first_Text_View;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.second_TextView;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.third_TextView;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; other root classes throw ClassCastException
            // even when every child was found.
            return new FragmentMessageReceiverBinding((LinearLayout) rootView, firstCheckButton,
                    secondCheckButton, firstSection, secondSection, firstTextView, secondTextView,
                    thirdTextView);
        }
        // getResourceName turns the int in id into a "package:id/name" string for the message, for
        // example one ending in id/secondCheckButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
