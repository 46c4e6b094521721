/*
 * Binds a LinearLayout root inflated from item_air_ticket_business_city_layout and the single
 * TextView it must contain, found by R.id.cityText. Both inflate overloads end in bind, so any
 * binding returned has a non-null cityTextView; otherwise bind throws a NullPointerException
 * naming that id.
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

public final class ItemAirTicketBusinessCityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityTextView;

  private ItemAirTicketBusinessCityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityTextView) {
    this.rootView = rootView;
    this.cityTextView = cityTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirTicketBusinessCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirTicketBusinessCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attachment, when asked for,
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_air_ticket_business_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirTicketBusinessCityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cityText;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemAirTicketBusinessCityLayoutBinding((LinearLayout) rootView, cityTextView);
    }
    // With one lookup, a failure always reports the resource name of R.id.cityText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
