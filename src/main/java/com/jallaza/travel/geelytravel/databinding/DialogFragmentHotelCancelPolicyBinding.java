/*
 * Gives typed access to the hotel cancel-policy dialog layout, whose LinearLayout root contains a
 * CancelPolicyView and an ImageView. Both inflate overloads detach from the parent during
 * inflation and then defer to bind; bind may also be called on a view inflated elsewhere. A
 * binding is only built once both children are found, so its public fields are never null.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.CancelPolicyView;

public final class DialogFragmentHotelCancelPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CancelPolicyView cancelPolicyView;

  /**
   * The field name differs from its id: bind looks this view up under R.id.cancelPolicyClose.
   */
  @NonNull
  public final ImageView imageView;

  private DialogFragmentHotelCancelPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull CancelPolicyView cancelPolicyView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.cancelPolicyView = cancelPolicyView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHotelCancelPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHotelCancelPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because it is added to directly. The
    // no-parent overload passes null and false, which skips that branch.
    View root = inflater.inflate(R.layout.dialog_fragment_hotel_cancel_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHotelCancelPolicyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    // Lookup order decides which id is named on failure. cancelPolicyView is checked first, so if
    // both views are absent the message names that id.
    missingId: {
      id = R.id.cancelPolicyView;
      CancelPolicyView cancelPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (cancelPolicyView == null) {
        break missingId;
      }

      id = R.id.cancelPolicyClose;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new DialogFragmentHotelCancelPolicyBinding((LinearLayout) rootView, cancelPolicyView,
          imageView);
    }
    // getResourceName turns the integer id into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
