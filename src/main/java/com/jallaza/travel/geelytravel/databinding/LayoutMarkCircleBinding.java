/*
 * Binds a layout whose entire tree is a single ImageView with no children to look up. inflate
 * inflates it detached, optionally adds it to a parent, and passes the root to bind, which only
 * checks it for null and casts it.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jallaza.travel.geelytravel.R;

public final class LayoutMarkCircleBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The root is the only view, so it is the only state held.
   */
  private LayoutMarkCircleBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the ImageView itself. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_sub_order_car_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkCircleBinding bind(@NonNull View rootView) {
    // Makes a null root fail with the message rootView instead of inside the cast, even though the
    // parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException.
    return new LayoutMarkCircleBinding((ImageView) rootView);
  }
}
