/*
 * Binds item_trip_receipt_detail_layout: a title, an icon, a detail row LinearLayout, and amount
 * and note TextViews under a LinearLayout root. inflate builds the tree and hands it to bind. bind
 * maps the ids detail_item_title_text, icon_image, detail_item_row, detail_item_amount_text and
 * detail_item_note_text onto shorter field names, so a field name does not match its layout id.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemTripReceiptDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout detailRow;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView noteText;

    private ItemTripReceiptDetailLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView titleText, @NonNull ImageView icon, @NonNull LinearLayout detailRow,
            @NonNull TextView amountText, @NonNull TextView noteText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.icon = icon;
        this.detailRow = detailRow;
        this.amountText = amountText;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTripReceiptDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTripReceiptDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets the parent set layout params without adding the view. The add
        // follows only for attachToParent true, with a non-null parent.
        View root = inflater.inflate(R.layout.item_trip_receipt_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTripReceiptDetailLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        // The lookup order matches the field order. The first null ends the block, so later views
        // are never checked. A layout lacking both icon_image and detail_item_note_text reports
        // icon_image.
        missingId: {
            id = R.id.detail_item_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.detail_item_row;
            LinearLayout detailRow = ViewBindings.findChildViewById(rootView, id);
            if (detailRow == null) {
                break missingId;
            }

            id = R.id.detail_item_amount_text;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.detail_item_note_text;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            // The constructor receives the found views directly. The only remaining failure is the
            // cast, if the top element is not a LinearLayout.
            return new ItemTripReceiptDetailLayoutBinding((LinearLayout) rootView, titleText, icon,
                    detailRow, amountText, noteText);
        }
        // The message carries the layout id, not the field name, so a missing title is reported
        // under detail_item_title_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
