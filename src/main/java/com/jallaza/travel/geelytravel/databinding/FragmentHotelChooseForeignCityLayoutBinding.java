/*
 * Gives typed access to the foreign city chooser layout: one LinearLayout and three recycler views
 * under a RelativeLayout root. inflate loads fragment_hotel_choose_foreign_city_layout without
 * attaching it, adds it to parent only on request, and then calls bind. bind finds each child by
 * id in order and, at the first one missing, throws a NullPointerException carrying its resource
 * name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class FragmentHotelChooseForeignCityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same R.id.linear_layout as the business foreign-city binding; the search is limited
   * to this rootView, so the two layouts do not clash.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Comes from R.id.first_recycler_view; the other two recycler fields use the camel-case ids
   * secondRecyclerView and thirdRecyclerView.
   */
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  private FragmentHotelChooseForeignCityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull RecyclerView thirdRecyclerView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelChooseForeignCityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attaching is impossible from this overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelChooseForeignCityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind needs in order to cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_hotel_choose_foreign_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelChooseForeignCityLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break skips construction, leaving id on the lookup that failed.
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.first_recycler_view;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.thirdRecyclerView;
      RecyclerView thirdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thirdRecyclerView == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the cast needs a RelativeLayout root.
      return new FragmentHotelChooseForeignCityLayoutBinding((RelativeLayout) rootView, linearLayout,
          firstRecyclerView, secondRecyclerView, thirdRecyclerView);
    }
    // getResourceName turns the stored id into a name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
