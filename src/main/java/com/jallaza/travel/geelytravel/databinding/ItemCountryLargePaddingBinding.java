/*
 * Binds item_country_large_padding, which exposes the same single field, countryNameText, on a
 * LinearLayout root as the item_country binding does. The two are distinct types, so an instance
 * of one cannot stand in for the other even though their fields match. The inflate-then-bind path
 * and its failure rule are the same.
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

public final class ItemCountryLargePaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryNameText;

  private ItemCountryLargePaddingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryNameText) {
    this.rootView = rootView;
    this.countryNameText = countryNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryLargePaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryLargePaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout id sets this inflate apart from the item_country one. The parent, when
    // given, only supplies layout params, since attach is false.
    View root = inflater.inflate(R.layout.item_country_large_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryLargePaddingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.countryNameText;
      // findChildViewById searches beneath rootView, so the root itself is not matched even if it
      // carries this id.
      TextView countryNameText = ViewBindings.findChildViewById(rootView, id);
      if (countryNameText == null) {
        break missingId;
      }

      return new ItemCountryLargePaddingBinding((LinearLayout) rootView, countryNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
