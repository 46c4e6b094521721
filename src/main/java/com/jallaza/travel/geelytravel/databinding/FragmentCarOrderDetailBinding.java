/*
 * Binds the fragment_car_order_detail layout, whose root is a ConstraintLayout, to typed fields.
 * The fields include a map view, a custom sticky scroll view and a nested binding for an included
 * map-info layout. The inflate overloads inflate the layout and pass the result to bind. bind
 * builds the nested binding first, then finds each remaining required view by ID, and throws
 * naming the first ID it cannot find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.StickyScrollView;

public final class FragmentCarOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout mapContainerFrame;

  /**
   * Wraps the view found under map_info_binding. That binding's own bind resolves its children,
   * not this class.
   */
  @NonNull
  public final LayoutCarOrderMapInfoBinding mapInfoBinding;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout orderInfoLayout;

  @NonNull
  public final StickyScrollView stickyScrollView;

  /**
   * Only bind calls this, once every lookup is non-null. The argument order must follow this
   * signature, not the lookup order used in bind.
   */
  private FragmentCarOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull View divider,
      @NonNull FrameLayout mapContainerFrame, @NonNull LayoutCarOrderMapInfoBinding mapInfoBinding,
      @NonNull MapView mapView, @NonNull LinearLayout orderInfoLayout,
      @NonNull StickyScrollView stickyScrollView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.mapContainerFrame = mapContainerFrame;
    this.mapInfoBinding = mapInfoBinding;
    this.mapView = mapView;
    this.orderInfoLayout = orderInfoLayout;
    this.stickyScrollView = stickyScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attach false so it returns the inflated root. A true attachToParent then
   * adds the root by hand and needs a non-null parent.
   */
  @NonNull
  public static FragmentCarOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go map_info_binding, map_container_frame, avatar_image, order_info_layout, map_view,
   * divider, sticky_scroll_view. When several views are missing, the exception names the first in
   * this order, not in field order.
   */
  @NonNull
  public static FragmentCarOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_info_binding;
      View mapInfoBinding = ViewBindings.findChildViewById(rootView, id);
      if (mapInfoBinding == null) {
        break missingId;
      }
      // Created right away, before map_container_frame and the rest are checked, so a failure
      // inside it aborts bind at this point.
      LayoutCarOrderMapInfoBinding binding_mapInfoBinding = LayoutCarOrderMapInfoBinding.bind(mapInfoBinding);

      id = R.id.map_container_frame;
      FrameLayout mapContainerFrame = ViewBindings.findChildViewById(rootView, id);
      if (mapContainerFrame == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.order_info_layout;
      LinearLayout orderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sticky_scroll_view;
      StickyScrollView stickyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (stickyScrollView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all lookups succeed. A different root type
      // throws ClassCastException here.
      return new FragmentCarOrderDetailBinding((ConstraintLayout) rootView, avatarImage, divider,
          mapContainerFrame, binding_mapInfoBinding, mapView, orderInfoLayout, stickyScrollView);
    }
    // Reached only through break missingId, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
