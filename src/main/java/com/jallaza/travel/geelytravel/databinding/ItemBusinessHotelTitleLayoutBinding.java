/*
 * Binds item_business_hotel_title_layout, a LinearLayout with a title TextView and a separator
 * View. inflate builds the tree and passes its root to bind. bind resolves the two children and
 * returns the binding, or throws with the first missing id's resource name.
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

public final class ItemBusinessHotelTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow lookup order, title then separator, rather than the order of the field
   * declarations.
   */
  private ItemBusinessHotelTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull View separatorView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessHotelTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessHotelTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root, not parent.
    View root = inflater.inflate(R.layout.item_business_hotel_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessHotelTitleLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // titleText is looked up under first_text_0ac4, the same id
      // item_business_trip_detail_remark_layout uses for its firstText. The search stays among
      // this rootView's descendants, so the shared id does not clash across layouts.
      id = R.id.first_text_0ac4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.SeparatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemBusinessHotelTitleLayoutBinding((LinearLayout) rootView, titleText,
          separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
