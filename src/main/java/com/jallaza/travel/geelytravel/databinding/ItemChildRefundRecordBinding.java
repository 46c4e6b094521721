/*
 * Binds the item_child_refund_record layout, whose root is a LinearLayout, to six typed child
 * views. inflate turns the layout resource into a view tree and passes its root to bind. bind
 * finds each child by id in a fixed order and either builds the holder or throws, naming the first
 * view that is absent. After construction, getRoot() and the public fields are plain reads of
 * final references.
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
import com.jallaza.travel.geelytravel.widget.DashView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemChildRefundRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * A container found by id under the root. It is a different view from rootView, which is the
   * root itself.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final DashView lineDotted;

  @NonNull
  public final TextView refundRel1Tv;

  @NonNull
  public final TextView refundRel2Tv;

  @NonNull
  public final MediumBoldTextView refundTitle1;

  /**
   * Only bind calls this, after each of its six lookups has returned a view.
   */
  private ItemChildRefundRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llContent, @NonNull DashView lineDotted, @NonNull TextView refundRel1Tv,
      @NonNull TextView refundRel2Tv, @NonNull MediumBoldTextView refundTitle1) {
    this.rootView = rootView;
    this.img = img;
    this.llContent = llContent;
    this.lineDotted = lineDotted;
    this.refundRel1Tv = refundRel1Tv;
    this.refundRel2Tv = refundRel2Tv;
    this.refundTitle1 = refundTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildRefundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildRefundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and parent only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.item_child_refund_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildRefundRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = 2131297321;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = 2131297445;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = 2131297495;
      // The lookup result is cast to the declared type. If the view under this id is not a
      // DashView, the assignment throws ClassCastException instead of reaching the null check.
      DashView lineDotted = ViewBindings.findChildViewById(rootView, id);
      if (lineDotted == null) {
        break missingId;
      }

      id = 2131299616;
      TextView refundRel1Tv = ViewBindings.findChildViewById(rootView, id);
      if (refundRel1Tv == null) {
        break missingId;
      }

      id = 2131299626;
      TextView refundRel2Tv = ViewBindings.findChildViewById(rootView, id);
      if (refundRel2Tv == null) {
        break missingId;
      }

      id = 2131299779;
      MediumBoldTextView refundTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (refundTitle1 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, the type getRoot()
      // declares.
      return new ItemChildRefundRecordBinding((LinearLayout) rootView, img, llContent, lineDotted,
          refundRel1Tv, refundRel2Tv, refundTitle1);
    }
    // id holds the value set just before the failed lookup; lookups after that one were never
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
