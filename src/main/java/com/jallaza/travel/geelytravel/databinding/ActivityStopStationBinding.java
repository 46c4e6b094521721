/*
 * Holds the stop-station screen: inflates activity_stop_station and resolves its title bar,
 * station RecyclerView and four text views into final fields. Both inflate overloads funnel into
 * bind. bind checks the six required children in the order the fields are declared and either
 * returns a complete instance or throws a NullPointerException naming the first missing id.
 * getRoot returns the LinearLayout the tree was bound from.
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
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class ActivityStopStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleView titleBar;

  @NonNull
  public final RecyclerView stationList;

  @NonNull
  public final TextView stationNameText;

  @NonNull
  public final TextView stationCityText;

  @NonNull
  public final TextView arrivalTimeText;

  @NonNull
  public final TextView departureTimeText;

  /**
   * Private, so bind is the only place that builds an instance, and it passes only non-null views.
   */
  private ActivityStopStationBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleView titleBar, @NonNull RecyclerView stationList,
      @NonNull TextView stationNameText, @NonNull TextView stationCityText,
      @NonNull TextView arrivalTimeText, @NonNull TextView departureTimeText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.stationList = stationList;
    this.stationNameText = stationNameText;
    this.stationCityText = stationCityText;
    this.arrivalTimeText = arrivalTimeText;
    this.departureTimeText = departureTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated without parent LayoutParams and must be
    // added to a hierarchy by the caller, for example through setContentView with getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams; false keeps it from attaching, so this
    // method decides about attaching itself.
    View root = inflater.inflate(R.layout.activity_stop_station, parent, false);
    // Calls addView on parent without a null check, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If station_title_bar and station_list are found but station_name_text is missing, the third
    // check breaks out with id set to R.id.station_name_text, and the remaining three lookups
    // never run.
    missingId: {
      id = R.id.station_title_bar;
      BaseTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.station_list;
      RecyclerView stationList = ViewBindings.findChildViewById(rootView, id);
      if (stationList == null) {
        break missingId;
      }

      id = R.id.station_name_text;
      TextView stationNameText = ViewBindings.findChildViewById(rootView, id);
      if (stationNameText == null) {
        break missingId;
      }

      id = R.id.station_city_text;
      TextView stationCityText = ViewBindings.findChildViewById(rootView, id);
      if (stationCityText == null) {
        break missingId;
      }

      id = R.id.arrival_time_text;
      TextView arrivalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeText == null) {
        break missingId;
      }

      id = R.id.departure_time_text;
      TextView departureTimeText = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityStopStationBinding((LinearLayout) rootView, titleBar, stationList,
          stationNameText, stationCityText, arrivalTimeText, departureTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
