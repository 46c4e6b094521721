/*
 * Binds the two text views of item_cost_difference_detail to final fields on a LinearLayout root.
 * inflate always inflates detached, adds the root to the parent only when asked, then calls bind.
 * bind checks firstValueText before secondValueText and throws NullPointerException on the first
 * one missing.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemCostDifferenceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final TextView secondValueText;

  private ItemCostDifferenceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstValueText, @NonNull TextView secondValueText) {
    this.rootView = rootView;
    this.firstValueText = firstValueText;
    this.secondValueText = secondValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostDifferenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostDifferenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is this layout's root rather than the parent.
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cost_difference_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostDifferenceDetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // If both ids are absent, only firstValueText is reported, because the search stops there.
      id = R.id.firstValueText;
      TextView firstValueText = ViewBindings.findChildViewById(rootView, id);
      if (firstValueText == null) {
        break missingId;
      }

      id = R.id.secondValueText;
      TextView secondValueText = ViewBindings.findChildViewById(rootView, id);
      if (secondValueText == null) {
        break missingId;
      }

      return new ItemCostDifferenceDetailBinding((LinearLayout) rootView, firstValueText,
          secondValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
