/*
 * Binds layout_hotel_violation_complement: two groups, each with a row LinearLayout, an icon and a
 * label. Both inflate overloads create the tree and end in bind. bind checks pay_one_row,
 * pay_one_icon and tv_complement_no, then the matching three for the second row, and builds the
 * binding only when all six exist.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

/**
 * Binds layout_hotel_violation_complement.
 */
public final class LayoutHotelViolationComplementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout payOneRow;

  @NonNull
  public final ImageView payOneIcon;

  /**
   * Bound to tv_complement_no and looked up right after pay_one_icon; unlike its neighbours it
   * keeps the tv_complement naming.
   */
  @NonNull
  public final TextView tvComplementNo;

  @NonNull
  public final LinearLayout payTwoRow;

  @NonNull
  public final ImageView payTwoIcon;

  /**
   * Bound to tv_complement_yes and looked up right after pay_two_icon.
   */
  @NonNull
  public final TextView tvComplementYes;

  /**
   * Called only by bind, so all six views are known to be non-null here.
   */
  private LayoutHotelViolationComplementBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout payOneRow, @NonNull ImageView payOneIcon, @NonNull TextView tvComplementNo, @NonNull LinearLayout payTwoRow, @NonNull ImageView payTwoIcon, @NonNull TextView tvComplementYes) {
    this.rootView = rootView;
    this.payOneRow = payOneRow;
    this.payOneIcon = payOneIcon;
    this.tvComplementNo = tvComplementNo;
    this.payTwoRow = payTwoRow;
    this.payTwoIcon = payTwoIcon;
    this.tvComplementYes = tvComplementYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotelViolationComplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotelViolationComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though attach is false; the root is attached below only
    // on request.
    View root = inflater.inflate(R.layout.layout_hotel_violation_complement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotelViolationComplementBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the id of the first absent view to the
    // error message below.
    missingId: {
      id = R.id.pay_one_row;
      LinearLayout payOneRow = ViewBindings.findChildViewById(rootView, id);
      if (payOneRow == null) {
        break missingId;
      }

      id = R.id.pay_one_icon;
      ImageView payOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (payOneIcon == null) {
        break missingId;
      }

      id = R.id.tv_complement_no;
      TextView tvComplementNo = ViewBindings.findChildViewById(rootView, id);
      if (tvComplementNo == null) {
        break missingId;
      }

      id = R.id.pay_two_row;
      LinearLayout payTwoRow = ViewBindings.findChildViewById(rootView, id);
      if (payTwoRow == null) {
        break missingId;
      }

      id = R.id.pay_two_icon;
      ImageView payTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (payTwoIcon == null) {
        break missingId;
      }

      id = R.id.tv_complement_yes;
      TextView tvComplementYes = ViewBindings.findChildViewById(rootView, id);
      if (tvComplementYes == null) {
        break missingId;
      }

      return new LayoutHotelViolationComplementBinding((LinearLayout) rootView, payOneRow, payOneIcon, tvComplementNo, payTwoRow, payTwoIcon, tvComplementYes);
    }
    // Resources.getResourceName turns the numeric id into a readable package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
