/*
 * Binds the trip-manager item. inflate creates the LinearLayout-rooted view tree, and bind
 * resolves three GeelyOrderItemViews, a divider, a footer LinearLayout and a footer text, in that
 * order, before building the holder. A missing child stops binding at once, and the
 * NullPointerException carries that child's resource name. The fields are final and public, so
 * callers fill the three items and the footer directly once bind returns.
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
import com.jallaza.travel.geelytravel.widget.GeelyOrderItemView;

public final class ItemAirticketTripManagerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GeelyOrderItemView firstItem;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View divider;

    @NonNull
    public final GeelyOrderItemView thirdItem;

    @NonNull
    public final GeelyOrderItemView secondItem;

    /**
     * The first three parameters share the type GeelyOrderItemView. The order first, second, third
     * must match the lookups in bind, or items would be bound to the wrong views without a compile
     * error.
     */
    private ItemAirticketTripManagerLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull GeelyOrderItemView firstItem, @NonNull GeelyOrderItemView secondItem,
            @NonNull GeelyOrderItemView thirdItem, @NonNull View divider,
            @NonNull LinearLayout footerLayout, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull ItemAirticketTripManagerLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ItemAirticketTripManagerLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only supplies layout params; the manual add needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_airticket_trip_manager_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ItemAirticketTripManagerLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // Lookups stop at the first null. If the first item is present but the second is not, id
        // is 2131296779 when the block is left, the third item is never searched, and the message
        // names that resource.
        missingId: {
            id = 2131296410;
            GeelyOrderItemView firstItem = ViewBindings.findChildViewById(rootView, id);
            if (firstItem == null) {
                break missingId;
            }

            id = 2131296779;
            GeelyOrderItemView secondItem = ViewBindings.findChildViewById(rootView, id);
            if (secondItem == null) {
                break missingId;
            }

            id = 2131296780;
            GeelyOrderItemView thirdItem = ViewBindings.findChildViewById(rootView, id);
            if (thirdItem == null) {
                break missingId;
            }

            // The same literal divider id is used in the passenger and remark bindings. Each bind
            // searches only below its own root, so items laid out side by side do not pick up each
            // other's divider.
            id = 2131297492;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131297503;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131298936;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemAirticketTripManagerLayoutBinding((LinearLayout) rootView, firstItem,
                    secondItem, thirdItem, divider, footerLayout, footerText);
        }
        // Converts the failed id to its resource name, or throws Resources.NotFoundException if
        // the id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
