/*
 * Binds the hotel violation reason layout, which contains two included sub-layouts. bind finds
 * scroll_view, secondary_text, rl_complement, cl_choose_reason, layout and primary_text in that
 * order. For the two included views it hands the found view to the nested binding's own bind, so
 * callers get LayoutHotelViolationComplementBinding and LayoutHotelViolationReasonChooseBinding
 * rather than raw views. The binding is built only when all six lookups succeed.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

/**
 * Binds activity_hotel_violation_reason.
 */
public final class ActivityHotelViolationReasonBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView secondaryText;

  /**
   * A nested binding, not a View: the views inside the rl_complement include are reached through
   * its fields.
   */
  @NonNull
  public final LayoutHotelViolationComplementBinding rlComplement;

  @NonNull
  public final LayoutHotelViolationReasonChooseBinding clChooseReason;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView primaryText;

  /**
   * Takes nested bindings that are already bound, so their bind calls have returned before this
   * constructor runs.
   */
  private ActivityHotelViolationReasonBinding(@NonNull GeelyTravelLinearLayout rootView, @NonNull NestedScrollView scrollView, @NonNull TextView secondaryText, @NonNull LayoutHotelViolationComplementBinding rlComplement, @NonNull LayoutHotelViolationReasonChooseBinding clChooseReason, @NonNull LinearLayout layout, @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.secondaryText = secondaryText;
    this.rlComplement = rlComplement;
    this.clChooseReason = clChooseReason;
    this.layout = layout;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelViolationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelViolationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hotel_violation_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelViolationReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.rl_complement;
      // Fetched as a plain View because the nested binding, not this class, decides how the
      // included layout is typed.
      View rlComplementView = ViewBindings.findChildViewById(rootView, id);
      if (rlComplementView == null) {
        break missingId;
      }
      // The nested bind runs right away; any exception from it propagates from here, before
      // cl_choose_reason is looked up.
      LayoutHotelViolationComplementBinding rlComplement = LayoutHotelViolationComplementBinding.bind(rlComplementView);

      id = R.id.cl_choose_reason;
      View clChooseReasonView = ViewBindings.findChildViewById(rootView, id);
      if (clChooseReasonView == null) {
        break missingId;
      }
      // Same pattern as rl_complement; an exception thrown by this nested bind leaves the method
      // directly and does not go through the missingId message.
      LayoutHotelViolationReasonChooseBinding clChooseReason = LayoutHotelViolationReasonChooseBinding.bind(clChooseReasonView);

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // If only primary_text is absent, every earlier step has run, including both nested binds,
      // and the message names primary_text.
      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      return new ActivityHotelViolationReasonBinding((GeelyTravelLinearLayout) rootView, scrollView, secondaryText, rlComplement, clChooseReason, layout, primaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
