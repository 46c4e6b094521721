/*
 * Wraps the R.layout.item_sub_pio_layout layout as a LinearLayout root containing a RecyclerView,
 * cityList, and a TextView, titleText. Both inflate overloads pass the new view to bind, which
 * finds the two children in that order. bind returns the binding only if both are present,
 * otherwise it throws naming the first id not found.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemReserveSearchCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; no adapter or layout manager is set on the list by this binding.
   */
  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final TextView titleText;

  private ItemReserveSearchCityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cityList = cityList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so layout params from parent still apply. The explicit addView
    // below runs only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_pio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveSearchCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The list is checked first, so a layout lacking both views reports cityList, not text.
      id = R.id.cityList;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      // The field titleText is looked up under R.id.text, so the layout must keep the id text even
      // though the field has a different name.
      id = R.id.text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root of item_sub_pio_layout to be a LinearLayout.
      return new ItemReserveSearchCityBinding((LinearLayout) rootView, cityList, titleText);
    }
    // The failed id is turned into its package:id/name form, such as package:id/text, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
