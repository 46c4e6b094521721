/*
 * Binds the R.layout.fragment_air_ticket_business_common_domestic_city_layout layout. Under its
 * LinearLayout root it exposes ten required child views: three LinearLayouts, a
 * SmartRefreshLayout, two RecyclerViews, three TextViews and a DrawableCenterTextView. Both
 * inflate overloads produce the view tree and hand its root to bind, which resolves the children
 * by id in field order. bind calls the private constructor only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first absent id, so callers never see a
 * partly filled binding.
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
import com.jallaza.travel.geelytravel.widget.DrawableCenterTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAirTicketBusinessCommonDomesticCityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LinearLayout fields take ids secondLinear, thirdLinear and fourthLinear in that
   * order, so each field's ordinal is one lower than its id's.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final DrawableCenterTextView drawableCenterTextView;

  /**
   * thirdTextView is bound to id Fourth_text, and drawableCenterTextView to secondCenterText.
   */
  @NonNull
  public final TextView thirdTextView;

  /**
   * Stores the views exactly as bind found them; bind is the only caller, so every argument has
   * already been checked for null.
   */
  private FragmentAirTicketBusinessCommonDomesticCityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull DrawableCenterTextView drawableCenterTextView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.drawableCenterTextView = drawableCenterTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with a null parent and attachToParent false, so the root neither gets
   * container layout params nor is attached.
   */
  @NonNull
  public static FragmentAirTicketBusinessCommonDomesticCityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirTicketBusinessCommonDomesticCityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent, when present, only supplies layout params; adding is
    // done next.
    View root = inflater.inflate(R.layout.fragment_air_ticket_business_common_domestic_city_layout, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirTicketBusinessCommonDomesticCityLayoutBinding bind(
      @NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks out of this labeled block with id intact; completing all ten
    // lookups reaches the return inside it.
    missingId: {
      id = R.id.secondLinear;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.thirdLinear;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.fourthLinear;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.firstRecycler;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondRecycler;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.first_text_09a7;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondText_0a11;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.secondCenterText;
      DrawableCenterTextView drawableCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawableCenterTextView == null) {
        break missingId;
      }

      id = R.id.Fourth_text;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentAirTicketBusinessCommonDomesticCityLayoutBinding((LinearLayout) rootView,
          firstLayout, secondLayout, thirdLayout, smartRefreshLayout, firstRecyclerView,
          secondRecyclerView, firstTextView, secondTextView, drawableCenterTextView, thirdTextView);
    }
    // For example, if refresh_layout is absent, the first three lookups pass, the fourth fails,
    // and the message ends with id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
