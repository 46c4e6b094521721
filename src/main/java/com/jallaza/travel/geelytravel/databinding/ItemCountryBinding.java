/*
 * Wraps the item_country layout, whose LinearLayout root holds one required text view,
 * countryNameText. The inflate overloads produce the root and pass it to bind. bind succeeds only
 * if countryNameText is found beneath the root; otherwise it throws NullPointerException naming
 * that id.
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

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryNameText;

  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView countryNameText) {
    this.rootView = rootView;
    this.countryNameText = countryNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still in "id".
    int id;
    // With a single required view, the only way out of this block without returning is a missing
    // countryNameText, so the exception message always names it.
    missingId: {
      id = R.id.countryNameText;
      TextView countryNameText = ViewBindings.findChildViewById(rootView, id);
      if (countryNameText == null) {
        break missingId;
      }

      // rootView itself is cast, so bind throws ClassCastException if given a root that is not a
      // LinearLayout.
      return new ItemCountryBinding((LinearLayout) rootView, countryNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
