/*
 * Wraps the item_air_ticket_order_approve_layout layout, exposing a RecyclerView, a
 * GeelyOrderItemView and a MediumBoldTextView under a LinearLayout root. inflate creates the views
 * and calls bind. bind resolves the three children in order and throws on the first that is
 * absent. Both custom widget types are held under their own classes, so callers use them without
 * casting.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyOrderItemView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemAirTicketOrderApproveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds the RecyclerView; its adapter and layout manager must be set by whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView approveList;

  @NonNull
  public final GeelyOrderItemView orderItemView;

  @NonNull
  public final MediumBoldTextView titleText;

  private ItemAirTicketOrderApproveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView approveList, @NonNull GeelyOrderItemView orderItemView,
      @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.approveList = approveList;
    this.orderItemView = orderItemView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirTicketOrderApproveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirTicketOrderApproveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent below,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.item_air_ticket_order_approve_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirTicketOrderApproveLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.approveList;
      RecyclerView approveList = ViewBindings.findChildViewById(rootView, id);
      if (approveList == null) {
        break missingId;
      }

      id = R.id.orderItemView;
      // The assignment casts the lookup result to GeelyOrderItemView, so a differently typed view
      // with this id throws ClassCastException instead of causing a break.
      GeelyOrderItemView orderItemView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemView == null) {
        break missingId;
      }

      // Checked last. If approveList and orderItemView exist but titleText does not, id ends as
      // R.id.titleText and the exception names it.
      id = R.id.titleText;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All three children exist by this point; only the LinearLayout cast on the root can still
      // fail.
      return new ItemAirTicketOrderApproveLayoutBinding((LinearLayout) rootView, approveList,
          orderItemView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
