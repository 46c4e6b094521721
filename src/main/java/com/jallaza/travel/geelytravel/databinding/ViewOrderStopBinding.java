/*
 * Binds the single stop_tv text view within a view that the caller supplies and inflates, since
 * there is no inflate method. bind throws, naming stop_tv, if that view is absent.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ViewOrderStopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView stopText;

  private ViewOrderStopBinding(@NonNull View rootView, @NonNull TextView stopText) {
    this.rootView = rootView;
    this.stopText = stopText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderStopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.stop_tv;
      TextView stopText = ViewBindings.findChildViewById(rootView, id);
      if (stopText == null) {
        break missingId;
      }

      // No cast, so any view type that contains stop_tv is accepted as the root.
      return new ViewOrderStopBinding(rootView, stopText);
    }
    // Reachable only when the lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
