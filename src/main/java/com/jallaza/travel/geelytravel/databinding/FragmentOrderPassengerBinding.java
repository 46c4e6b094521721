/*
 * Binds the fragment_order_passenger layout, a RelativeLayout root with five required text views
 * and one image view found by id. inflate builds the tree and passes it to bind, which either
 * returns a binding with every field set or throws naming the first absent view. The root is also
 * exposed as the public layoutContent field, so layoutContent and getRoot return the same object.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class FragmentOrderPassengerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView racTravel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFlightNumber;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Not a child: bind assigns the cast root here, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  private FragmentOrderPassengerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView racTravel, @NonNull TextView tvDate, @NonNull TextView tvFlightNumber,
      @NonNull TextView tvOrder, @NonNull TextView tvSubmit, @NonNull ImageView ivInfo,
      @NonNull RelativeLayout layoutContent) {
    this.rootView = rootView;
    this.racTravel = racTravel;
    this.tvDate = tvDate;
    this.tvFlightNumber = tvFlightNumber;
    this.tvOrder = tvOrder;
    this.tvSubmit = tvSubmit;
    this.ivInfo = ivInfo;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPassengerBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in order from rac_travel through iv_info, with id reassigned before each. If
    // tv_order and iv_info are both absent, the break leaves id equal to R.id.tv_order and the
    // error names only that view.
    missingId: {
      id = R.id.rac_travel;
      TextView racTravel = ViewBindings.findChildViewById(rootView, id);
      if (racTravel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_flight_number;
      TextView tvFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightNumber == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a missing child is reported before a wrong root
      // type would throw ClassCastException.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      return new FragmentOrderPassengerBinding((RelativeLayout) rootView, racTravel, tvDate,
          tvFlightNumber, tvOrder, tvSubmit, ivInfo, layoutContent);
    }
    // Reached only by a break. The resource name of the last assigned id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
