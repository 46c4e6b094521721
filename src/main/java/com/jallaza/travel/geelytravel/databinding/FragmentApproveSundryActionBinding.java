/*
 * Binds the fragment_approve_sundry_action layout to typed view references. inflate builds the
 * view tree from the layout resource and hands the root to bind, which finds five required child
 * views by ID and stores them with the root. bind can also wrap a tree inflated elsewhere. A
 * missing child makes bind throw instead of returning a partial object, so every field is non-null
 * once an instance exists.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class FragmentApproveSundryActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutThreeBtn;

  @NonNull
  public final TextView tvLineOne;

  @NonNull
  public final LinearLayout layoutTwoBtn;

  @NonNull
  public final TextView tvLineThree;

  @NonNull
  public final TextView tvLineTwo;

  /**
   * Private, so instances come only from bind after every view has been found. Arguments are
   * stored by position, so their order must match the call in bind.
   */
  private FragmentApproveSundryActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutThreeBtn, @NonNull TextView tvLineOne,
      @NonNull LinearLayout layoutTwoBtn, @NonNull TextView tvLineThree,
      @NonNull TextView tvLineTwo) {
    this.rootView = rootView;
    this.layoutThreeBtn = layoutThreeBtn;
    this.tvLineOne = tvLineOne;
    this.layoutTwoBtn = layoutTwoBtn;
    this.tvLineThree = tvLineThree;
    this.tvLineTwo = tvLineTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproveSundryActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with parent supplying layout parameters but never attached by the
   * inflater; attaching is done by hand. A true attachToParent therefore needs a non-null parent,
   * since addView is called on it.
   */
  @NonNull
  public static FragmentApproveSundryActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_approve_sundry_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveSundryActionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so leaving this block leaves id naming the first view
    // not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.layout_threeBtn;
      LinearLayout layoutThreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutThreeBtn == null) {
        break missingId;
      }

      id = R.id.tv_lineOne;
      TextView tvLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLineOne == null) {
        break missingId;
      }

      id = R.id.layout_twoBtn;
      LinearLayout layoutTwoBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwoBtn == null) {
        break missingId;
      }

      id = R.id.tv_lineThree;
      TextView tvLineThree = ViewBindings.findChildViewById(rootView, id);
      if (tvLineThree == null) {
        break missingId;
      }

      id = R.id.tv_lineTwo;
      TextView tvLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTwo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentApproveSundryActionBinding((LinearLayout) rootView, layoutThreeBtn,
          tvLineOne, layoutTwoBtn, tvLineThree, tvLineTwo);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
