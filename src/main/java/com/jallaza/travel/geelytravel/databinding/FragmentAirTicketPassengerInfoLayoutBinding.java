/*
 * Binds the passenger-info layout, a RelativeLayout root, to eight typed child views that callers
 * read through public final fields. inflate builds the view tree and hands it to bind, and bind
 * may also be used alone on an existing root. bind looks the children up one at a time in a fixed
 * order and stops at the first one not found. That view's id becomes the message of a
 * NullPointerException, so an instance never holds a null field.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class FragmentAirTicketPassengerInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id icon_Image, so the field name and the layout id differ.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llFlightNameLayout;

  @NonNull
  public final LinearLayout passengerList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumBoldTextView tvAirlinesType;

  @NonNull
  public final TextView tvFlightCompany;

  @NonNull
  public final MediumBoldTextView tvFlightName;

  @NonNull
  public final MediumBoldTextView tvFlightType;

  private FragmentAirTicketPassengerInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout llFlightNameLayout,
      @NonNull LinearLayout passengerList, @NonNull RecyclerView recyclerView,
      @NonNull MediumBoldTextView tvAirlinesType, @NonNull TextView tvFlightCompany,
      @NonNull MediumBoldTextView tvFlightName, @NonNull MediumBoldTextView tvFlightType) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llFlightNameLayout = llFlightNameLayout;
    this.passengerList = passengerList;
    this.recyclerView = recyclerView;
    this.tvAirlinesType = tvAirlinesType;
    this.tvFlightCompany = tvFlightCompany;
    this.tvFlightName = tvFlightName;
    this.tvFlightType = tvFlightType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirTicketPassengerInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirTicketPassengerInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards only when asked, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_air_ticket_passenger_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirTicketPassengerInfoLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Each step stores the id before searching, so when a lookup returns null and breaks out, id
      // still names that view. For example, if only tvFlightCompany is missing, the first five
      // lookups succeed and the block exits with id equal to R.id.tvFlightCompany.
      id = R.id.icon_Image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llFlightNameLayout;
      LinearLayout llFlightNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFlightNameLayout == null) {
        break missingId;
      }

      id = R.id.passengerList;
      LinearLayout passengerList = ViewBindings.findChildViewById(rootView, id);
      if (passengerList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAirlinesType;
      MediumBoldTextView tvAirlinesType = ViewBindings.findChildViewById(rootView, id);
      if (tvAirlinesType == null) {
        break missingId;
      }

      id = R.id.tvFlightCompany;
      TextView tvFlightCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightCompany == null) {
        break missingId;
      }

      id = R.id.tvFlightName;
      MediumBoldTextView tvFlightName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightName == null) {
        break missingId;
      }

      id = R.id.tvFlightType;
      MediumBoldTextView tvFlightType = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightType == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all eight lookups succeed, so a missing child
      // is reported before a wrong root type would be.
      return new FragmentAirTicketPassengerInfoLayoutBinding((RelativeLayout) rootView, imageView,
          llFlightNameLayout, passengerList, recyclerView, tvAirlinesType, tvFlightCompany,
          tvFlightName, tvFlightType);
    }
    // getResourceName can throw its own exception if the id has no resource entry, which would
    // replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
