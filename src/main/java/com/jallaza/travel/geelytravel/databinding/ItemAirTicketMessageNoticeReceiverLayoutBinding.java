/*
 * Wraps the item_air_ticket_message_notice_receiver_layout layout, whose root is a
 * ConstraintLayout holding a CheckBox and three TextViews. inflate creates the view tree and
 * passes the root to bind. bind resolves each child in declaration order and builds the binding
 * only when all four exist. getRoot returns the ConstraintLayout type, so callers can use
 * constraint-specific APIs without casting.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemAirTicketMessageNoticeReceiverLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the CheckBox view. Reading or changing its checked state goes straight to the view,
   * since the binding keeps no copy.
   */
  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView detailText;

  private ItemAirTicketMessageNoticeReceiverLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox selectCheckBox, @NonNull TextView nameText, @NonNull TextView phoneText,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirTicketMessageNoticeReceiverLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirTicketMessageNoticeReceiverLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here supplies layout params only. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_air_ticket_message_notice_receiver_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirTicketMessageNoticeReceiverLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.selectCheckBox;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      // A missing selectCheckBox breaks out before this point, so the name, phone and detail
      // lookups never run and the error names selectCheckBox.
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A layout whose root is another
      // container throws ClassCastException here.
      return new ItemAirTicketMessageNoticeReceiverLayoutBinding((ConstraintLayout) rootView,
          selectCheckBox, nameText, phoneText, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
