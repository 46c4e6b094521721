/*
 * Wraps the item_select_hotel_rooms_layout tree, rooted in a ConstraintLayout, around its single
 * required text view. inflate builds the tree and calls bind. bind finds textView_0a8b, then
 * constructs the binding, or throws a NullPointerException naming that id when it is absent.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemSelectHotelRoomsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private ItemSelectHotelRoomsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectHotelRoomsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHotelRoomsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView runs afterwards only if requested, so a null
    // parent is allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_hotel_rooms_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHotelRoomsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView_0a8b;
      // findChildViewById searches beneath the root, so the root itself cannot satisfy this
      // lookup.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemSelectHotelRoomsLayoutBinding((ConstraintLayout) rootView, textView);
    }
    // With one lookup, a failure here always reports textView_0a8b's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
