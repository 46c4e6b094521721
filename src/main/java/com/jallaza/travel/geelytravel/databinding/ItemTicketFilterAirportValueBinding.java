/*
 * Wraps the item_ticket_filter_airport_value layout, whose only view is a TextView used as both
 * the root and the text field; bind looks up nothing and only rejects null before casting.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallaza.travel.geelytravel.R;

public final class ItemTicketFilterAirportValueBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemTicketFilterAirportValueBinding(@NonNull TextView rootView,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.text = text2;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketFilterAirportValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketFilterAirportValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the result is the TextView itself; with attachToParent
    // true it is added below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ticket_filter_airport_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketFilterAirportValueBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check is what turns a null view
    // into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and text end up as the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView text2 = (TextView) rootView;

    return new ItemTicketFilterAirportValueBinding((TextView) rootView, text2);
  }
}
