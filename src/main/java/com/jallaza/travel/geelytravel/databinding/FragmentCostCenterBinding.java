/*
 * Binds the fragment_approve_order tree, whose root must be a LinearLayout, to four
 * GeelyOrderItemView children. inflate builds the tree and hands its root to bind. bind looks up
 * firstOrderItem, secondOrderItem, thirdOrderItem and fourthOrderItem in that order. It throws
 * NullPointerException naming the first one it cannot find. Only a complete set reaches the
 * private constructor, so an instance never holds a null view.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class FragmentCostCenterBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Each field matches the ID with the same ordinal: firstOrderItemView is firstOrderItem, through
   * fourthOrderItemView as fourthOrderItem.
   */
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.GeelyOrderItemView firstOrderItemView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.GeelyOrderItemView secondOrderItemView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.GeelyOrderItemView thirdOrderItemView;
  @NonNull
  public final com.jallaza.travel.geelytravel.widget.GeelyOrderItemView fourthOrderItemView;

  /**
   * Private so that instances exist only after bind has found all four views; the constructor just
   * stores them.
   */
  private FragmentCostCenterBinding(@NonNull LinearLayout rootView,
      @NonNull com.jallaza.travel.geelytravel.widget.GeelyOrderItemView firstOrderItemView,
      @NonNull com.jallaza.travel.geelytravel.widget.GeelyOrderItemView secondOrderItemView,
      @NonNull com.jallaza.travel.geelytravel.widget.GeelyOrderItemView thirdOrderItemView,
      @NonNull com.jallaza.travel.geelytravel.widget.GeelyOrderItemView fourthOrderItemView) {
    this.rootLayout = rootView;
    this.firstOrderItemView = firstOrderItemView;
    this.secondOrderItemView = secondOrderItemView;
    this.thirdOrderItemView = thirdOrderItemView;
    this.fourthOrderItemView = fourthOrderItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCostCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCostCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the LinearLayout root comes back directly; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_approve_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCostCenterBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that the error after the labelled block names the exact
    // view that was absent.
    int id;
    missingId: {
      id = R.id.firstOrderItem;
      com.jallaza.travel.geelytravel.widget.GeelyOrderItemView firstOrderItemView = ViewBindings.findChildViewById(rootView, R.id.firstOrderItem);
      if (firstOrderItemView == null) {
        break missingId;
      }

      id = R.id.secondOrderItem;
      com.jallaza.travel.geelytravel.widget.GeelyOrderItemView secondOrderItemView = ViewBindings.findChildViewById(rootView, R.id.secondOrderItem);
      if (secondOrderItemView == null) {
        break missingId;
      }

      id = R.id.thirdOrderItem;
      com.jallaza.travel.geelytravel.widget.GeelyOrderItemView thirdOrderItemView = ViewBindings.findChildViewById(rootView, R.id.thirdOrderItem);
      if (thirdOrderItemView == null) {
        break missingId;
      }

      // Example: if the first three are found but fourthOrderItem is not, id holds
      // R.id.fourthOrderItem at the break, and the exception text ends with id/fourthOrderItem.
      id = R.id.fourthOrderItem;
      com.jallaza.travel.geelytravel.widget.GeelyOrderItemView fourthOrderItemView = ViewBindings.findChildViewById(rootView, R.id.fourthOrderItem);
      if (fourthOrderItemView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCostCenterBinding((LinearLayout) rootView, firstOrderItemView,
          secondOrderItemView, thirdOrderItemView, fourthOrderItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
