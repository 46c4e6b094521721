/*
 * Binds the travel-expenses layout, a LinearLayout root, to six child views: four
 * GeelyOrderItemView rows, an inner LinearLayout and a TextView. Callers get an instance from
 * inflate or from bind on an existing root, and both paths run the same checks in bind. bind
 * resolves the children in a fixed order and throws on the first missing one, so every public
 * field is set once the constructor runs.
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
import com.jallaza.travel.geelytravel.widget.GeelyOrderItemView;

public final class FragmentAirTicketTravelExpensesInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four GeelyOrderItemView rows, all looked up the same way, so moving one into a nested
   * layout still works as long as its id stays under the root.
   */
  @NonNull
  public final GeelyOrderItemView gTicketRatio;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final GeelyOrderItemView tvAirportTicket;

  @NonNull
  public final GeelyOrderItemView tvCabinCabinet;

  @NonNull
  public final GeelyOrderItemView tvCost;

  /**
   * A plain TextView, unlike the four item-view rows, so callers can only use TextView methods on
   * it.
   */
  @NonNull
  public final TextView yuan;

  private FragmentAirTicketTravelExpensesInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GeelyOrderItemView gTicketRatio, @NonNull LinearLayout llContentLayout,
      @NonNull GeelyOrderItemView tvAirportTicket, @NonNull GeelyOrderItemView tvCabinCabinet,
      @NonNull GeelyOrderItemView tvCost, @NonNull TextView yuan) {
    this.rootView = rootView;
    this.gTicketRatio = gTicketRatio;
    this.llContentLayout = llContentLayout;
    this.tvAirportTicket = tvAirportTicket;
    this.tvCabinCabinet = tvCabinCabinet;
    this.tvCost = tvCost;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirTicketTravelExpensesInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirTicketTravelExpensesInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later lets the inflater apply the parent's layout
    // parameters, and a null parent with a true flag throws at addView.
    View root = inflater.inflate(R.layout.fragment_air_ticket_travel_expenses_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirTicketTravelExpensesInfoLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both tvCost and yuan are missing, the
      // block breaks at tvCost and the message names tvCost.
      id = R.id.gTicketRatio;
      GeelyOrderItemView gTicketRatio = ViewBindings.findChildViewById(rootView, id);
      if (gTicketRatio == null) {
        break missingId;
      }

      id = R.id.llContentLayout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tvAirportTicket;
      GeelyOrderItemView tvAirportTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportTicket == null) {
        break missingId;
      }

      id = R.id.tvCabinCabinet;
      GeelyOrderItemView tvCabinCabinet = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinCabinet == null) {
        break missingId;
      }

      id = R.id.tvCost;
      GeelyOrderItemView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.yuan;
      TextView yuan = ViewBindings.findChildViewById(rootView, id);
      if (yuan == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null views, and only now is the root
      // cast to LinearLayout.
      return new FragmentAirTicketTravelExpensesInfoLayoutBinding((LinearLayout) rootView,
          gTicketRatio, llContentLayout, tvAirportTicket, tvCabinCabinet, tvCost, yuan);
    }
    // The text is the full resource name of the id left in id, so a caller sees exactly which
    // child the inflated layout did not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
