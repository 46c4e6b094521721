/*
 * Binds the four text views of the R.layout.item_reason_layout tree to typed fields so callers
 * avoid repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind resolves every child by id, casts the root to RelativeLayout, and fails with an exception
 * naming the first id it could not find. bind can also be called directly on a root that was
 * inflated elsewhere.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemPassengerInfoFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView mediumBoldTextA;

  @NonNull
  public final TextView textA;

  @NonNull
  public final MediumBoldTextView mediumBoldTextB;

  @NonNull
  public final TextView textB;

  private ItemPassengerInfoFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView mediumBoldTextA, @NonNull TextView textA,
      @NonNull MediumBoldTextView mediumBoldTextB, @NonNull TextView textB) {
    this.rootView = rootView;
    this.mediumBoldTextA = mediumBoldTextA;
    this.textA = textA;
    this.mediumBoldTextB = mediumBoldTextB;
    this.textB = textB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengerInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called without attaching, so parent only lends layout params; the root is then
   * added here when attachToParent is true, and in that case parent must not be null or addView
   * throws.
   */
  @NonNull
  public static ItemPassengerInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassengerInfoFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so leaving this block by break keeps the
    // id that failed. If textA is missing, the message ends with the resource name of R.id.textA
    // and the later ids are never searched.
    missingId: {
      id = R.id.mediumBoldTextA;
      MediumBoldTextView mediumBoldTextA = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextA == null) {
        break missingId;
      }

      id = R.id.textA;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextB;
      MediumBoldTextView mediumBoldTextB = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextB == null) {
        break missingId;
      }

      id = R.id.textB;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemPassengerInfoFragmentLayoutBinding((RelativeLayout) rootView, mediumBoldTextA,
          textA, mediumBoldTextB, textB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
