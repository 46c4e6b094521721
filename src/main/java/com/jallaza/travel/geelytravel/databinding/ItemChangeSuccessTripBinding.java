/*
 * Binds a LinearLayout-rooted item holding one ImageView and two TextViews. inflate creates
 * R.layout.item_car_order_detail_share_travel_layout and passes its root to bind. bind finds the
 * three children by ID and either returns the binding or throws a NullPointerException naming the
 * first missing one.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemChangeSuccessTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Private; bind is the only caller and supplies views already checked for null.
   */
  private ItemChangeSuccessTripBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeSuccessTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeSuccessTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent while still returning
    // the root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_car_order_detail_share_travel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeSuccessTripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_03f6;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_text_0c07;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // secondText is taken from R.id.third_text_0c0f; the field name reflects its slot in the
      // binding, not the ID.
      id = R.id.third_text_0c0f;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ItemChangeSuccessTripBinding((LinearLayout) rootView, imageView, firstText,
          secondText);
    }
    // On any break, id holds the last ID tried. For example, if the ImageView is present but
    // R.id.first_text_0c07 is not, that ID's name is reported and the third lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
