/*
 * Binds the two text views of an item_search_car_city row. inflate creates the row and delegates
 * to bind, which looks up tv_city_code and tv_city_name and builds the binding only when both
 * exist.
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

/**
 * Holds the views of item_search_car_city.
 */
public final class ItemSearchCarCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the view with id tv_city_code; the field name does not follow the id.
   */
  @NonNull
  public final TextView textView1;

  /**
   * Set from the view with id tv_city_name.
   */
  @NonNull
  public final TextView textView2;

  private ItemSearchCarCityBinding(@NonNull LinearLayout rootView, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCarCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCarCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_car_city, parent, false);
    // A non-null parent is needed whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCarCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_city_code;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ItemSearchCarCityBinding((LinearLayout) rootView, textView1, textView2);
    }
    // id still holds the lookup that failed, so if both views are absent the message names
    // tv_city_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
