/*
 * Gives typed, non-null handles to the views of the fragment_business_travel layout. A caller
 * either inflates the layout through one of the inflate overloads, which then calls bind, or
 * passes an already inflated root straight to bind. bind looks up each required child by resource
 * ID in a fixed order. At the first lookup that returns null it stops and throws, naming that ID.
 * Otherwise it builds the instance through the private constructor. Every field is final and set
 * once, so the handles stay tied to the root they were bound from.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class FragmentBusinessTravelBinding implements ViewBinding {
  /**
   * This is the same object as contentLayout, because bind casts the root view for both; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  /**
   * This view is not looked up as a child. bind reuses the root view itself, so this is the same
   * reference as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView firstImage;

  /**
   * Nested binding for an included layout, built in bind from the view found under
   * flight_range_item.
   */
  @NonNull
  public final ItemMainFlightRangeBinding flightRangeItem;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null. Several
   * neighbouring parameters share a type (seven TextView parameters, three RelativeLayout
   * parameters), so a swapped argument in the new call would still compile.
   */
  private FragmentBusinessTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionText, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView dateText, @NonNull RelativeLayout emptyLayout,
      @NonNull RelativeLayout footerLayout, @NonNull ImageView firstImage,
      @NonNull ItemMainFlightRangeBinding flightRangeItem, @NonNull RelativeLayout headerLayout,
      @NonNull TextView noteText, @NonNull TextView priceText, @NonNull RecyclerView recyclerView,
      @NonNull ImageView secondImage, @NonNull TextView statusText, @NonNull TextView subtitleText,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.emptyLayout = emptyLayout;
    this.footerLayout = footerLayout;
    this.firstImage = firstImage;
    this.flightRangeItem = flightRangeItem;
    this.headerLayout = headerLayout;
    this.noteText = noteText;
    this.priceText = priceText;
    this.recyclerView = recyclerView;
    this.secondImage = secondImage;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static FragmentBusinessTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false, so it returns the layout's own top view
   * rather than the parent. Attaching is then done by hand, which means attachToParent true needs
   * a non-null parent because addView is called on it directly.
   */
  @NonNull
  public static FragmentBusinessTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_business_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required child, bind throws here.
    return bind(root);
  }

  /**
   * Children are found with ViewBindings.findChildViewById, which searches below rootView and does
   * not match rootView itself. id is overwritten before each lookup, so after a break out of the
   * labelled block it still holds the ID that failed. For example, if both first_image and
   * title_text are absent, first_image is checked first and is the one reported.
   */
  @NonNull
  public static FragmentBusinessTravelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // This casts the root itself. A root of another type fails here with ClassCastException, not
      // with the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.flight_range_item;
      View flightRangeItem = ViewBindings.findChildViewById(rootView, id);
      if (flightRangeItem == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything thrown while binding the included
      // layout stops bind before recycler_view and the later IDs are checked.
      ItemMainFlightRangeBinding binding_flightRangeItem = ItemMainFlightRangeBinding.bind(flightRangeItem);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // argument, so one object fills both rootView and contentLayout.
      return new FragmentBusinessTravelBinding((ConstraintLayout) rootView, actionText,
          contentLayout, dateText, emptyLayout, footerLayout, firstImage, binding_flightRangeItem,
          headerLayout, noteText, priceText, recyclerView, secondImage, statusText, subtitleText,
          timeText, titleText);
    }
    // Only a break reaches this point. getResourceName turns the failing id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
