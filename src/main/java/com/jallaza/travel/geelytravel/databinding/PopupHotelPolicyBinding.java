/*
 * Binds a LinearLayout root to an ImageView, a RecyclerView, two TextViews and a nested
 * LayoutPayRegulationBinding built on one child subtree. The layout and view IDs are written as
 * literal integers rather than R constants, so they must agree with the resource table the app is
 * built with. bind walks the children in order and passes the pay-regulation child to
 * LayoutPayRegulationBinding.bind as soon as it is found. It constructs this binding only after
 * every lookup succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupHotelPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Holds the result of LayoutPayRegulationBinding.bind on the child found under 2131297984, not
   * that child view itself.
   */
  @NonNull
  public final LayoutPayRegulationBinding payRegulation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  private PopupHotelPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LayoutPayRegulationBinding payRegulation, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.image = image;
    this.payRegulation = payRegulation;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHotelPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHotelPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the addView below does, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(2131493722, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHotelPolicyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = 2131297206;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131297984;
      // Looked up as a plain View because it is only handed on to LayoutPayRegulationBinding.bind.
      // That call runs before the RecyclerView lookup below, so any exception it throws propagates
      // in place of the missing-view NullPointerException.
      View payRegulation = ViewBindings.findChildViewById(rootView, id);
      if (payRegulation == null) {
        break missingId;
      }
      LayoutPayRegulationBinding binding_payRegulation = LayoutPayRegulationBinding.bind(payRegulation);

      id = 2131298308;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298558;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131299255;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The LinearLayout cast can still throw ClassCastException after every child was found.
      return new PopupHotelPolicyBinding((LinearLayout) rootView, image, binding_payRegulation,
          recyclerView, titleText, contentText);
    }
    // Turns the literal ID of the failed lookup back into its resource name for the message; an ID
    // unknown to these resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
