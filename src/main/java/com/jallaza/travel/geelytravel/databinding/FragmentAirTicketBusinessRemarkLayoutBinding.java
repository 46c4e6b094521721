/*
 * Binds the R.layout.fragment_air_ticket_business_remark_layout layout, holding its LinearLayout
 * root plus four required children: a LinearLayout, a GeelyOrderItemView, a plain View and a
 * RecyclerView. inflate builds the tree and delegates to bind, which finds the children by id.
 * bind builds the binding only if all four are present; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class FragmentAirTicketBusinessRemarkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from id container, not from an id matching the field name.
   */
  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final GeelyOrderItemView geelyOrderItemView;

  /**
   * Typed as a plain View because bind asks for nothing more specific, so a view of any class with
   * id dividerView satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAirTicketBusinessRemarkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout remarkLayout, @NonNull GeelyOrderItemView geelyOrderItemView,
      @NonNull View dividerView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.remarkLayout = remarkLayout;
    this.geelyOrderItemView = geelyOrderItemView;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirTicketBusinessRemarkLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirTicketBusinessRemarkLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false so it can supply layout params; the explicit addView
    // below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_air_ticket_business_remark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirTicketBusinessRemarkLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The lookups run container, geelyOrderItemView, dividerView, recycler_View; a break after any
    // of them leaves that id in id and skips the rest.
    missingId: {
      id = R.id.container;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.geelyOrderItemView;
      GeelyOrderItemView geelyOrderItemView = ViewBindings.findChildViewById(rootView, id);
      if (geelyOrderItemView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.recycler_View;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAirTicketBusinessRemarkLayoutBinding((LinearLayout) rootView, remarkLayout,
          geelyOrderItemView, dividerView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
