/*
 * Wraps the item_air_ticket_order_detail_cost_center_layout layout, exposing three
 * GeelyOrderItemView rows and one MediumBoldTextView under a LinearLayout root. Callers inflate
 * the layout or bind an existing view; both paths end in bind. bind checks the four children in
 * the order costCenterItem, projectItem, totalAmountText, remarkItem, and constructs the binding
 * only if all are found.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyOrderItemView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemAirTicketOrderDetailCostCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three fields share the GeelyOrderItemView type, so only their ids tell costCenterItem,
   * projectItem and remarkItem apart.
   */
  @NonNull
  public final GeelyOrderItemView costCenterItem;

  @NonNull
  public final GeelyOrderItemView projectItem;

  @NonNull
  public final MediumBoldTextView totalAmountText;

  @NonNull
  public final GeelyOrderItemView remarkItem;

  private ItemAirTicketOrderDetailCostCenterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GeelyOrderItemView costCenterItem, @NonNull GeelyOrderItemView projectItem,
      @NonNull MediumBoldTextView totalAmountText, @NonNull GeelyOrderItemView remarkItem) {
    this.rootView = rootView;
    this.costCenterItem = costCenterItem;
    this.projectItem = projectItem;
    this.totalAmountText = totalAmountText;
    this.remarkItem = remarkItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirTicketOrderDetailCostCenterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirTicketOrderDetailCostCenterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. The manual addView below runs solely when attachToParent
    // is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_air_ticket_order_detail_cost_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirTicketOrderDetailCostCenterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.costCenterItem;
      GeelyOrderItemView costCenterItem = ViewBindings.findChildViewById(rootView, id);
      if (costCenterItem == null) {
        break missingId;
      }

      // By now costCenterItem has been found. The id reassignment means a break from here on
      // reports projectItem, not an earlier child.
      id = R.id.projectItem;
      GeelyOrderItemView projectItem = ViewBindings.findChildViewById(rootView, id);
      if (projectItem == null) {
        break missingId;
      }

      id = R.id.totalAmountText;
      // The assignment casts to MediumBoldTextView, so a view with this id of another class throws
      // ClassCastException rather than being reported as missing.
      MediumBoldTextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.remarkItem;
      GeelyOrderItemView remarkItem = ViewBindings.findChildViewById(rootView, id);
      if (remarkItem == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded. The root cast throws unless the bound view is
      // a LinearLayout.
      return new ItemAirTicketOrderDetailCostCenterLayoutBinding((LinearLayout) rootView,
          costCenterItem, projectItem, totalAmountText, remarkItem);
    }
    // The message names the single id that failed, since later lookups were skipped by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
