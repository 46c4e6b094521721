/*
 * Binds sixteen child views of the fragment_hotel_business_common_domestic_city_layout layout,
 * whose root is a LinearLayout. They include a SmartRefreshLayout, two RecyclerViews and two
 * DrawableCenterTextViews from the app's widget package. Either inflate overload produces the view
 * tree and passes it to bind. bind looks each child up in field order and calls the private
 * constructor only once every lookup has returned a view. A missing child ends binding with a
 * NullPointerException whose message names that child's resource.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.DrawableCenterTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHotelBusinessCommonDomesticCityLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, and stored as LinearLayout because bind casts the given root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout firstLinear;

  @NonNull
  public final LinearLayout secondLinear;

  @NonNull
  public final LinearLayout thirdLinear;

  @NonNull
  public final LinearLayout fourthLinear;

  /**
   * SmartRefreshLayout comes from the SmartRefreshLayout library; bind only checks that a view
   * with the refresh_layout ID exists and can be assigned to this type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * DrawableCenterTextView belongs to the app's own widget package; the binding only stores the
   * instance it found.
   */
  @NonNull
  public final DrawableCenterTextView firstCenterText;

  /**
   * Typed as AppCompatTextView, so the view under its ID must be an AppCompatTextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView firstAppCompatText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final DrawableCenterTextView secondCenterText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final AppCompatTextView secondAppCompatText;

  /**
   * Private; bind is the only caller, and it passes sixteen checked, non-null children plus the
   * cast root.
   */
  private FragmentHotelBusinessCommonDomesticCityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout firstLinear,
      @NonNull LinearLayout secondLinear, @NonNull LinearLayout thirdLinear,
      @NonNull LinearLayout fourthLinear, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView firstRecycler, @NonNull RecyclerView secondRecycler,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull DrawableCenterTextView firstCenterText, @NonNull AppCompatTextView firstAppCompatText,
      @NonNull TextView thirdText, @NonNull DrawableCenterTextView secondCenterText,
      @NonNull TextView fourthText, @NonNull AppCompatTextView secondAppCompatText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.firstLinear = firstLinear;
    this.secondLinear = secondLinear;
    this.thirdLinear = thirdLinear;
    this.fourthLinear = fourthLinear;
    this.refreshLayout = refreshLayout;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstCenterText = firstCenterText;
    this.firstAppCompatText = firstAppCompatText;
    this.thirdText = thirdText;
    this.secondCenterText = secondCenterText;
    this.fourthText = fourthText;
    this.secondAppCompatText = secondAppCompatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to build params
   * from; the caller attaches the view later.
   */
  @NonNull
  public static FragmentHotelBusinessCommonDomesticCityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelBusinessCommonDomesticCityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while a non-null
    // parent still supplies layout params; attaching follows only if requested.
    View root = inflater.inflate(R.layout.fragment_hotel_business_common_domestic_city_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelBusinessCommonDomesticCityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if refresh_layout is absent, id remains
    // R.id.refresh_layout and the ten later IDs are never searched.
    missingId: {
      id = R.id.content_frame;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.firstLinear;
      LinearLayout firstLinear = ViewBindings.findChildViewById(rootView, id);
      if (firstLinear == null) {
        break missingId;
      }

      id = R.id.secondLinear;
      LinearLayout secondLinear = ViewBindings.findChildViewById(rootView, id);
      if (secondLinear == null) {
        break missingId;
      }

      id = R.id.thirdLinear;
      LinearLayout thirdLinear = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinear == null) {
        break missingId;
      }

      id = R.id.fourthLinear;
      LinearLayout fourthLinear = ViewBindings.findChildViewById(rootView, id);
      if (fourthLinear == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.firstRecycler;
      RecyclerView firstRecycler = ViewBindings.findChildViewById(rootView, id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = R.id.secondRecycler;
      RecyclerView secondRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondRecycler == null) {
        break missingId;
      }

      id = R.id.first_text_09a7;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText_0a11;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.firstCenterText;
      DrawableCenterTextView firstCenterText = ViewBindings.findChildViewById(rootView, id);
      if (firstCenterText == null) {
        break missingId;
      }

      // This and the next lookup use literal integer IDs rather than R.id constants. They go
      // through the same search and, on failure, the same name lookup for the message.
      id = 2131298840;
      AppCompatTextView firstAppCompatText = ViewBindings.findChildViewById(rootView, id);
      if (firstAppCompatText == null) {
        break missingId;
      }

      id = 2131298841;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.secondCenterText;
      DrawableCenterTextView secondCenterText = ViewBindings.findChildViewById(rootView, id);
      if (secondCenterText == null) {
        break missingId;
      }

      id = R.id.Fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.secondAppCompatText;
      AppCompatTextView secondAppCompatText = ViewBindings.findChildViewById(rootView, id);
      if (secondAppCompatText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentHotelBusinessCommonDomesticCityLayoutBinding((LinearLayout) rootView,
          frameContainer, firstLinear, secondLinear, thirdLinear, fourthLinear, refreshLayout,
          firstRecycler, secondRecycler, firstText, secondText, firstCenterText, firstAppCompatText,
          thirdText, secondCenterText, fourthText, secondAppCompatText);
    }
    // Resolves the failing numeric ID to its qualified name, such as package:id/refresh_layout, so
    // the exception points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
