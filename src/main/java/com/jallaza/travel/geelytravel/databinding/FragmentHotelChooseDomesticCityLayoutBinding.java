/*
 * Gives typed access to the domestic city chooser layout: an index bar, two recycler views and a
 * title text view under a RelativeLayout root. Both inflate overloads load
 * fragment_hotel_choose_domestic_city_layout and pass its root to bind. bind requires all four
 * children, checks them in order, and throws a NullPointerException naming the first missing id.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.selectcity.indexbar.widget.IndexBar;

public final class FragmentHotelChooseDomesticCityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Project widget found under R.id.indexBar; this class only looks it up.
   */
  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView firstRecyclerView;

  /**
   * Taken from R.id.thirdRecyclerView, not from an id matching the field name.
   */
  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private FragmentHotelChooseDomesticCityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull IndexBar indexBar, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelChooseDomesticCityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelChooseDomesticCityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching is done below only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_hotel_choose_domestic_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelChooseDomesticCityLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the id that was missing.
    missingId: {
      id = R.id.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.firstRecyclerView;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.thirdRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if a root from another layout is passed
      // in.
      return new FragmentHotelChooseDomesticCityLayoutBinding((RelativeLayout) rootView, indexBar,
          firstRecyclerView, secondRecyclerView, titleTextView);
    }
    // The numeric id becomes a resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
