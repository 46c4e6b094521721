/*
 * Inflates or wraps a layout whose root is a LinearLayout and exposes its card-number EditText and
 * TextView as public final fields. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order, and it builds the binding only when every child is found; otherwise it
 * throws with the missing view's resource name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class FragmentInputCardNumBinding implements ViewBinding {

    /**
     * Root of the bound layout. It is private, and getRoot returns this same instance on every
     * call.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText cardNumEditText;

    @NonNull
    public final TextView cardNumTextView;

    private FragmentInputCardNumBinding(@NonNull LinearLayout rootView, @NonNull EditText cardNumEditText, @NonNull TextView cardNumTextView) {
        this.rootView = rootView;
        this.cardNumEditText = cardNumEditText;
        this.cardNumTextView = cardNumTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInputCardNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInputCardNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the layout's own root rather than
        // parent, which bind needs. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_certificate_identity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputCardNumBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block so its resource name can be reported.
        int id;
        // Lookups run in declaration order, so only the first absent view is reported; with
        // cardNumEditText absent, cardNumTextView is never looked up.
        missingId: {
            id = R.id.cardNumEditText;
            EditText cardNumEditText = ViewBindings.findChildViewById(rootView, id);
            if (cardNumEditText == null) {
                break missingId;
            }

            id = R.id.cardNumTextView;
            TextView cardNumTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardNumTextView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root class throws
            // ClassCastException here instead of the missing-view error.
            return new FragmentInputCardNumBinding((LinearLayout) rootView, cardNumEditText,
                    cardNumTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
