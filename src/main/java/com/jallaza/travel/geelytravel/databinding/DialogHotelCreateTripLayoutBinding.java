/*
 * Binds the dialog for creating a hotel trip: a LinearLayout root with six
 * HistoryGeelyOrderItemView rows, a back image, a submit button and a tip text. inflate inflates
 * the layout, attaches it only when asked, and calls bind. bind finds each view by id and hands
 * them to the constructor. The lookup order in bind, which the constructor parameters follow,
 * differs from the order in which the fields are declared.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.HistoryGeelyOrderItemView;

public final class DialogHotelCreateTripLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, and never reassigned after construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * Six fields share the HistoryGeelyOrderItemView type, so the compiler cannot catch two of them
   * being passed in swapped positions.
   */
  @NonNull
  public final HistoryGeelyOrderItemView contactItem;

  @NonNull
  public final HistoryGeelyOrderItemView endItem;

  @NonNull
  public final HistoryGeelyOrderItemView guestItem;

  @NonNull
  public final HistoryGeelyOrderItemView passengerItem;

  @NonNull
  public final HistoryGeelyOrderItemView roomItem;

  @NonNull
  public final HistoryGeelyOrderItemView startItem;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tipText;

  /**
   * Parameters come in bind's lookup order (start, end, submit, passenger, back, room, guest,
   * contact, tip), not field order. The body assigns them by name, so adding a view means matching
   * the parameter list to the argument order of the constructor call in bind.
   */
  private DialogHotelCreateTripLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryGeelyOrderItemView startItem, @NonNull HistoryGeelyOrderItemView endItem,
      @NonNull Button submitButton, @NonNull HistoryGeelyOrderItemView passengerItem,
      @NonNull ImageView backImage, @NonNull HistoryGeelyOrderItemView roomItem,
      @NonNull HistoryGeelyOrderItemView guestItem, @NonNull HistoryGeelyOrderItemView contactItem,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.contactItem = contactItem;
    this.endItem = endItem;
    this.guestItem = guestItem;
    this.passengerItem = passengerItem;
    this.roomItem = roomItem;
    this.startItem = startItem;
    this.submitButton = submitButton;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotelCreateTripLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout params are not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotelCreateTripLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the addView call below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hotel_create_trip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotelCreateTripLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that yields null breaks out of this block with id still pointing at that
    // view, and the constructor call is skipped.
    missingId: {
      id = R.id.startItem;
      HistoryGeelyOrderItemView startItem = ViewBindings.findChildViewById(rootView, id);
      if (startItem == null) {
        break missingId;
      }

      id = R.id.endItem;
      HistoryGeelyOrderItemView endItem = ViewBindings.findChildViewById(rootView, id);
      if (endItem == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // If a view with id submitButton exists but is not a Button, the generic lookup throws
      // ClassCastException here instead of reaching the missing-id path.
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.passengerItem;
      HistoryGeelyOrderItemView passengerItem = ViewBindings.findChildViewById(rootView, id);
      if (passengerItem == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.roomItem;
      HistoryGeelyOrderItemView roomItem = ViewBindings.findChildViewById(rootView, id);
      if (roomItem == null) {
        break missingId;
      }

      id = R.id.guestItem;
      HistoryGeelyOrderItemView guestItem = ViewBindings.findChildViewById(rootView, id);
      if (guestItem == null) {
        break missingId;
      }

      id = R.id.contactItem;
      HistoryGeelyOrderItemView contactItem = ViewBindings.findChildViewById(rootView, id);
      if (contactItem == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order. Because six
      // arguments share one type, a mismatch among them still compiles.
      return new DialogHotelCreateTripLayoutBinding((LinearLayout) rootView, startItem, endItem,
          submitButton, passengerItem, backImage, roomItem, guestItem, contactItem, tipText);
    }
    // Example: if startItem and endItem resolve but submitButton does not, id equals
    // R.id.submitButton, and the message shows its package:id/submitButton name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
