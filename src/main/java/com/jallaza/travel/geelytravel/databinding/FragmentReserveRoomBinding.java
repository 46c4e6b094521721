/*
 * Binds the reserve-room layout: a RelativeLayout root with a cancel-policy view, a list, a custom
 * nested scroll view, four text views and a bottom bar. The inflate overloads create the tree and
 * pass it to bind, which checks eight ids in a fixed order and throws with the resource name of
 * the first one missing. When all are found it builds the holder. The custom widget fields carry
 * their own classes, so callers can use their methods without casting.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.widget.CancelPolicyView;
import com.jallaza.travel.geelytravel.widget.ReserveRoomNestedScrollView;

public final class FragmentReserveRoomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the app's CancelPolicyView; a view with this id of another class fails in bind with
     * ClassCastException.
     */
    @NonNull
    public final CancelPolicyView cancelPolicyView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under the scrollView id, not an id matching this field's name.
     */
    @NonNull
    public final ReserveRoomNestedScrollView nestedScrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView noticeText;

    /**
     * Last in lookup order, so it is checked only after every text view has been found.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    private FragmentReserveRoomBinding(@NonNull RelativeLayout rootView,
            @NonNull CancelPolicyView cancelPolicyView, @NonNull RecyclerView recyclerView,
            @NonNull ReserveRoomNestedScrollView nestedScrollView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView priceText,
            @NonNull TextView noticeText, @NonNull LinearLayout bottomLayout) {
        this.rootView = rootView;
        this.cancelPolicyView = cancelPolicyView;
        this.recyclerView = recyclerView;
        this.nestedScrollView = nestedScrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.noticeText = noticeText;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReserveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReserveRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView keeps the returned view the layout's
        // RelativeLayout root; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(com.jallaza.travel.geelytravel.R.layout.fragment_reserve_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReserveRoomBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups run top to bottom and none is retried, so this order decides which id is
        // reported when several are missing.
        missingId: {
            id = com.jallaza.travel.geelytravel.R.id.cancelPolicyView;
            CancelPolicyView cancelPolicyView = ViewBindings.findChildViewById(rootView, id);
            if (cancelPolicyView == null) {
                break missingId;
            }

            id = com.jallaza.travel.geelytravel.R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // The generic lookup casts to ReserveRoomNestedScrollView, so a plain scroll view
            // carrying this id throws ClassCastException here.
            ReserveRoomNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = com.jallaza.travel.geelytravel.R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = com.jallaza.travel.geelytravel.R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = com.jallaza.travel.geelytravel.R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = com.jallaza.travel.geelytravel.R.id.noticeText;
            TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            id = com.jallaza.travel.geelytravel.R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // All eight lookups passed; the cast requires the inflated root to be a
            // RelativeLayout.
            return new FragmentReserveRoomBinding((RelativeLayout) rootView, cancelPolicyView,
                    recyclerView, nestedScrollView, titleText, subtitleText, priceText, noticeText,
                    bottomLayout);
        }
        // Example: if noticeText and bottomLayout are both missing, the break at noticeText comes
        // first, so id holds its value and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
