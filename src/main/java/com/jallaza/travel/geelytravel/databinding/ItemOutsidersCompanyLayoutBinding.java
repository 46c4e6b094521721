/*
 * Binds the item_outsiders_company_layout layout, rooted at a ConstraintLayout, to typed fields
 * for a divider view and two text views. Inflating builds the tree and calls bind, which checks
 * the three ids in order and builds the object only when all exist.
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
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemOutsidersCompanyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divideView;

  @NonNull
  public final MediumBoldTextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyPer;

  /**
   * Reached only through bind, so all three child fields are set to views that were found.
   */
  private ItemOutsidersCompanyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divideView, @NonNull MediumBoldTextView tvCompanyName,
      @NonNull TextView tvCompanyPer) {
    this.rootView = rootView;
    this.divideView = divideView;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyPer = tvCompanyPer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutsidersCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for layout params, and the caller must add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutsidersCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the layout params type. Attaching is done below so that bind
    // receives the item root.
    View root = inflater.inflate(R.layout.item_outsiders_company_layout, parent, false);
    // True requires a non-null parent. The root is appended before its children are checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutsidersCompanyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its search, so breaking out leaves the missing one in id. If
    // divideView and tvCompanyPer are both absent, divideView is reported.
    missingId: {
      id = R.id.divideView;
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      MediumBoldTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyPer;
      TextView tvCompanyPer = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the three
      // lookups.
      return new ItemOutsidersCompanyLayoutBinding((ConstraintLayout) rootView, divideView,
          tvCompanyName, tvCompanyPer);
    }
    // The exception text carries the full resource name, for example ending in id/tvCompanyName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
