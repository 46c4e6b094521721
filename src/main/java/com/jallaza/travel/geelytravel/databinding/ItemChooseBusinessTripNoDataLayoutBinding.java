/*
 * Binds item_choose_business_trip_no_data_layout: a ConstraintLayout root whose only required
 * child is an ImageView. inflate builds the tree and calls bind. bind makes a single lookup and
 * throws at once if it fails, so it needs no labelled block.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemChooseBusinessTripNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single child looked up; a null result stops bind before the constructor runs.
   */
  @NonNull
  public final ImageView ivEmpty;

  private ItemChooseBusinessTripNoDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBusinessTripNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so no layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBusinessTripNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root even when parent is given.
    View root = inflater.inflate(R.layout.item_choose_business_trip_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBusinessTripNoDataLayoutBinding bind(@NonNull View rootView) {
    // The message uses getResourceName, so it names the view rather than printing the number.
    int id = 2131297334;
    ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
    if (ivEmpty == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when ivEmpty was found; the root must be a ConstraintLayout for this cast.
    return new ItemChooseBusinessTripNoDataLayoutBinding((ConstraintLayout) rootView, ivEmpty);
  }
}
