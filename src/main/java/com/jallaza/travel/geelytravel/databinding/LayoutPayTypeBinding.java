/*
 * Binds a LinearLayout root with a single text view, payTypeText. inflate inflates
 * R.layout.m_choose_car_item_city_header without attaching it, adds it to the parent only on
 * request, and passes it to bind, which throws when payTypeText is absent and otherwise returns a
 * binding holding both views.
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

public final class LayoutPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payTypeText;

  private LayoutPayTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView payTypeText) {
    this.rootView = rootView;
    this.payTypeText = payTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToRoot true the inflater would
    // return the parent, and bind would look for payTypeText under the wrong root.
    View root = inflater.inflate(R.layout.m_choose_car_item_city_header, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With one lookup, the labelled block either returns a binding or falls through with id set to
    // R.id.payTypeText for the error message.
    missingId: {
      id = R.id.payTypeText;
      TextView payTypeText = ViewBindings.findChildViewById(rootView, id);
      if (payTypeText == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after the child was found, so a missing child
      // is reported first.
      return new LayoutPayTypeBinding((LinearLayout) rootView, payTypeText);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
