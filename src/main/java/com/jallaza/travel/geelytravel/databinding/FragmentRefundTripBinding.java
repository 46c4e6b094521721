/*
 * Binds the refund-trip layout: a RelativeLayout root with three required TextViews. Both inflate
 * overloads end in bind, which fetches firstText, secondText and thirdText in that order, stops at
 * the first absent one and throws with its resource name. Otherwise it returns a holder whose
 * final fields stay fixed for its lifetime.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class FragmentRefundTripBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    private FragmentRefundTripBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRefundTripBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent with no attach: the root gets no parent layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRefundTripBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching afterwards keeps the returned view the layout root
        // rather than parent; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_refund_trip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRefundTripBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.firstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.thirdText;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The cast needs the layout root to be a RelativeLayout.
            return new FragmentRefundTripBinding((RelativeLayout) rootView, firstText, secondText,
                    thirdText);
        }
        // Example: firstText is found but secondText is missing; id was last set to
        // R.id.secondText, so the message names that resource and thirdText is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
