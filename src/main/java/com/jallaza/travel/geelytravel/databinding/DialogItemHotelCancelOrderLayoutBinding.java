/*
 * Inflates the dialog_item_hotel_cancel_order_layout resource and exposes its LinearLayout root, a
 * RecyclerView and a MediumBoldTextView as final fields. Both inflate overloads end in bind. bind
 * looks up each child by id and either builds the holder or throws, naming the first id it could
 * not find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class DialogItemHotelCancelOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumBoldTextView mediumBoldText;

  private DialogItemHotelCancelOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MediumBoldTextView mediumBoldText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.mediumBoldText = mediumBoldText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemHotelCancelOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemHotelCancelOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here, so the parent only supplies layout parameters.
    // Attaching happens below, and only when asked; with attachToParent true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_item_hotel_cancel_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemHotelCancelOrderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in order, and a failed one breaks out of this labelled block, skipping the
    // constructor. For example, if Recycler_view is found but mediumBoldText is not, id stays at
    // R.id.mediumBoldText and that name goes into the exception.
    missingId: {
      id = R.id.Recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mediumBoldText;
      MediumBoldTextView mediumBoldText = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other root type throws
      // ClassCastException.
      return new DialogItemHotelCancelOrderLayoutBinding((LinearLayout) rootView, recyclerView,
          mediumBoldText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
