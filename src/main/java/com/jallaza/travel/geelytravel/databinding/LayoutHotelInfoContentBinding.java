/*
 * Binds a view tree rooted at a NestedScrollView and gives typed access to a progress bar, two
 * images, a RelativeLayout container, a ParentRecyclerView and a text view. inflate inflates the
 * layout detached, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * child in a fixed order and stops at the first one that is absent. It throws NullPointerException
 * with that ID's resource name instead of returning a partly filled binding.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ParentRecyclerView;

/**
 * Every public field is final and set once in the constructor, so holders of this binding see the
 * same views for its whole lifetime.
 */
public final class LayoutHotelInfoContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ivContentSecondary;

  @NonNull
  public final ImageView ivContentTop;

  @NonNull
  public final RelativeLayout layoutContentContainer;

  @NonNull
  public final ParentRecyclerView rvContent;

  @NonNull
  public final TextView viewContentText;

  private LayoutHotelInfoContentBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar progressBar, @NonNull ImageView ivContentSecondary,
      @NonNull ImageView ivContentTop, @NonNull RelativeLayout layoutContentContainer,
      @NonNull ParentRecyclerView rvContent, @NonNull TextView viewContentText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.ivContentSecondary = ivContentSecondary;
    this.ivContentTop = ivContentTop;
    this.layoutContentContainer = layoutContentContainer;
    this.rvContent = rvContent;
    this.viewContentText = viewContentText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotelInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotelInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the parent's layout parameters are used while the root
    // is returned unattached.
    View root = inflater.inflate(R.layout.layout_request_wait_dialog, parent, false);
    // Adding the view manually keeps the return value the inflated root, whichever way the flag is
    // set. A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotelInfoContentBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it identifies exactly which view was
    // missing.
    int id;
    // Breaking out of this labeled block is the single failure path. Only a full run of the block
    // reaches the return inside it.
    missingId: {
      id = R.id.progressBar;
      // findChildViewById is generic, so the assignment casts the result. A view with this ID but
      // of another type throws ClassCastException rather than returning null.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ivContentSecondary;
      ImageView ivContentSecondary = ViewBindings.findChildViewById(rootView, id);
      if (ivContentSecondary == null) {
        break missingId;
      }

      id = R.id.ivContentTop;
      ImageView ivContentTop = ViewBindings.findChildViewById(rootView, id);
      if (ivContentTop == null) {
        break missingId;
      }

      // The container field is filled from the ID relativeLayout_071a, not from an ID matching the
      // field name. Changing that ID in the layout requires changing this line.
      id = R.id.relativeLayout_071a;
      RelativeLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.rvContent;
      ParentRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.viewContentText;
      TextView viewContentText = ViewBindings.findChildViewById(rootView, id);
      if (viewContentText == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type would be.
      return new LayoutHotelInfoContentBinding((NestedScrollView) rootView, progressBar,
          ivContentSecondary, ivContentTop, layoutContentContainer, rvContent, viewContentText);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
