/*
 * Binds the passenger block of the order detail. inflate turns the layout into views, and bind
 * finds nine required children under its LinearLayout root before building an immutable holder.
 * The public fields give callers the passenger item, four text views, a divider and three
 * RecyclerViews, each guaranteed non-null once bind returns. If any child is missing, binding
 * aborts with a NullPointerException that names only the first absent id in lookup order.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyOrderItemView;

public final class ItemAirticketOrderDetailPassengerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView baggageList;

    @NonNull
    public final GeelyOrderItemView passengerItem;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RecyclerView extraList;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView seatText;

    @NonNull
    public final TextView ticketText;

    @NonNull
    public final RecyclerView ticketList;

    /**
     * Takes four TextViews and three RecyclerViews, so swapping two arguments of the same type
     * would still compile but tie a field to the wrong view. bind passes them in exactly this
     * parameter order.
     */
    private ItemAirticketOrderDetailPassengerLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull GeelyOrderItemView passengerItem, @NonNull TextView nameText,
            @NonNull View divider, @NonNull TextView remarkText, @NonNull TextView seatText,
            @NonNull RecyclerView baggageList, @NonNull RecyclerView extraList,
            @NonNull RecyclerView ticketList, @NonNull TextView ticketText) {
        this.rootView = rootView;
        this.passengerItem = passengerItem;
        this.nameText = nameText;
        this.divider = divider;
        this.remarkText = remarkText;
        this.seatText = seatText;
        this.baggageList = baggageList;
        this.extraList = extraList;
        this.ticketList = ticketList;
        this.ticketText = ticketText;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull ItemAirticketOrderDetailPassengerLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ItemAirticketOrderDetailPassengerLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only supplies layout params; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.item_airticket_order_detail_passenger_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ItemAirticketOrderDetailPassengerLayoutBinding bind(
            @NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // Lookups run in the listed order and stop at the first null. With several ids missing,
        // only the earliest reaches the message, for example 2131296539 if the passenger item is
        // absent.
        missingId: {
            id = 2131296539;
            GeelyOrderItemView passengerItem = ViewBindings.findChildViewById(rootView, id);
            if (passengerItem == null) {
                break missingId;
            }

            id = 2131297154;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131297492;
            // Typed as plain View, so a view of any type with this id satisfies the lookup. The
            // remark and trip manager bindings look up their divider under the same literal id.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131297902;
            TextView remarkText = ViewBindings.findChildViewById(rootView, id);
            if (remarkText == null) {
                break missingId;
            }

            id = 2131297903;
            TextView seatText = ViewBindings.findChildViewById(rootView, id);
            if (seatText == null) {
                break missingId;
            }

            id = 2131298173;
            RecyclerView baggageList = ViewBindings.findChildViewById(rootView, id);
            if (baggageList == null) {
                break missingId;
            }

            id = 2131298228;
            RecyclerView extraList = ViewBindings.findChildViewById(rootView, id);
            if (extraList == null) {
                break missingId;
            }

            id = 2131298239;
            RecyclerView ticketList = ViewBindings.findChildViewById(rootView, id);
            if (ticketList == null) {
                break missingId;
            }

            id = 2131299047;
            TextView ticketText = ViewBindings.findChildViewById(rootView, id);
            if (ticketText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, and it runs
            // only after all nine children were found.
            return new ItemAirticketOrderDetailPassengerLayoutBinding((LinearLayout) rootView,
                    passengerItem, nameText, divider, remarkText, seatText, baggageList, extraList,
                    ticketList, ticketText);
        }
        // Converts the failed id to its resource name; an id that is not a resource throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
