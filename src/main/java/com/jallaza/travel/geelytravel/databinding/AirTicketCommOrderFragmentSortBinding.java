/*
 * Gives typed access to the RecyclerView and ViewPager2 inside
 * air_ticket_comm_order_fragment_sort. inflate creates the tree from the layout and passes it to
 * bind, which looks up each required child by id in a fixed order before the constructor stores
 * them in final fields. A missing child aborts binding with a NullPointerException naming the
 * first absent id, so a caller never holds a partly bound instance.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jallaza.travel.geelytravel.R;

public final class AirTicketCommOrderFragmentSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  private AirTicketCommOrderFragmentSortBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AirTicketCommOrderFragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirTicketCommOrderFragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.air_ticket_comm_order_fragment_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirTicketCommOrderFragmentSortBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break out of this block it names the view that
    // was not found. For example, with recyclerView present and viewPager absent, the message
    // names R.id.viewPager.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AirTicketCommOrderFragmentSortBinding((LinearLayout) rootView, recyclerView,
          viewPager);
    }
    // Turns the numeric id into its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
