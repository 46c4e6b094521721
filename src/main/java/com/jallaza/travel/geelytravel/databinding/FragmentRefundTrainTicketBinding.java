/*
 * Binds the refund-train-ticket layout, whose root is a ScrollView holding a content LinearLayout
 * and a divider view. inflate always goes through bind, which looks up both children in a fixed
 * order and throws on the first one missing. The resulting holder exposes them as public final
 * fields and returns the ScrollView from getRoot.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.maps.provider.huawei.adv.R;

public final class FragmentRefundTrainTicketBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Typed as plain View, so any view class carrying this id is accepted.
     */
    @NonNull
    public final View dividerView;

    private FragmentRefundTrainTicketBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout contentLayout, @NonNull View dividerView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRefundTrainTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRefundTrainTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to addView so that the returned root is this layout's ScrollView;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(com.jallaza.travel.geelytravel.R.layout.fragment_refund_train_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRefundTrainTicketBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.content_layout;
            // findChildViewById is generic, so if a view with this id is not a LinearLayout the
            // assignment throws ClassCastException instead of taking the missing path.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = com.jallaza.travel.geelytravel.R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            return new FragmentRefundTrainTicketBinding((ScrollView) rootView, contentLayout,
                    dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
