/*
 * Binds layout_hotel_violation_reason_choose, pairing a RecyclerView with two RelativeLayouts, an
 * EditText, and label, icon and count views. inflate builds the view tree and delegates to bind.
 * bind resolves the seven children in declaration order and constructs the binding only once every
 * one is present.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

/**
 * Binds layout_hotel_violation_reason_choose.
 */
public final class LayoutHotelViolationReasonChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds this reference; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView reasonRecycler;

  @NonNull
  public final RelativeLayout otherReasonRow;

  @NonNull
  public final TextView tvOtherReason;

  @NonNull
  public final ImageView otherReasonArrow;

  @NonNull
  public final RelativeLayout otherReasonLayout;

  @NonNull
  public final EditText otherReasonInput;

  @NonNull
  public final TextView charCountText;

  /**
   * Private; bind passes in seven views it has already checked.
   */
  private LayoutHotelViolationReasonChooseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView reasonRecycler, @NonNull RelativeLayout otherReasonRow, @NonNull TextView tvOtherReason, @NonNull ImageView otherReasonArrow, @NonNull RelativeLayout otherReasonLayout, @NonNull EditText otherReasonInput, @NonNull TextView charCountText) {
    this.rootView = rootView;
    this.reasonRecycler = reasonRecycler;
    this.otherReasonRow = otherReasonRow;
    this.tvOtherReason = tvOtherReason;
    this.otherReasonArrow = otherReasonArrow;
    this.otherReasonLayout = otherReasonLayout;
    this.otherReasonInput = otherReasonInput;
    this.charCountText = charCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotelViolationReasonChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotelViolationReasonChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build the root's layout params. Attach is false, so the
    // addView below is the single place where the root joins parent.
    View root = inflater.inflate(R.layout.layout_hotel_violation_reason_choose, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotelViolationReasonChooseBinding bind(@NonNull View rootView) {
    int id;
    // Because each id is written before its lookup, breaking out leaves the id of the first
    // missing view. If both other_reason_layout and char_count_text are absent,
    // other_reason_layout is reported.
    missingId: {
      id = R.id.reason_recycler;
      RecyclerView reasonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reasonRecycler == null) {
        break missingId;
      }

      id = R.id.other_reason_row;
      RelativeLayout otherReasonRow = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonRow == null) {
        break missingId;
      }

      id = R.id.tv_other_reason;
      TextView tvOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherReason == null) {
        break missingId;
      }

      id = R.id.other_reason_arrow;
      ImageView otherReasonArrow = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonArrow == null) {
        break missingId;
      }

      id = R.id.other_reason_layout;
      RelativeLayout otherReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonLayout == null) {
        break missingId;
      }

      id = R.id.other_reason_input;
      // A view with id other_reason_input that is not an EditText throws ClassCastException at
      // this assignment, since the generic result is cast to the declared type.
      EditText otherReasonInput = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonInput == null) {
        break missingId;
      }

      id = R.id.char_count_text;
      TextView charCountText = ViewBindings.findChildViewById(rootView, id);
      if (charCountText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new LayoutHotelViolationReasonChooseBinding((LinearLayout) rootView, reasonRecycler, otherReasonRow, tvOtherReason, otherReasonArrow, otherReasonLayout, otherReasonInput, charCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
