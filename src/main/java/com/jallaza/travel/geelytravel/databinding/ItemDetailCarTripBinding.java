/*
 * Holds typed references to the six required child views of one RelativeLayout-rooted item. Either
 * inflate overload builds the view tree and hands it to bind, which looks up each child by id and
 * passes all of them to the private constructor, so a binding only exists once every view was
 * found. Fields are final and set once, so a binding stays tied to the tree it was built from.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.DashView;
import com.jallaza.travel.geelytravel.widget.TagTextView;

public final class ItemDetailCarTripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final DashView dashView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TagTextView tagTextView;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so bind is the only way in; it stores the views without checking them, because bind
   * has already rejected any null.
   */
  private ItemDetailCarTripBinding(@NonNull RelativeLayout rootView, @NonNull View firstView,
      @NonNull View secondView, @NonNull DashView dashView, @NonNull TextView textView1,
      @NonNull TagTextView tagTextView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.dashView = dashView;
    this.textView1 = textView1;
    this.tagTextView = tagTextView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCarTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCarTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is only used to build the root's layout params; attachToRoot is
    // false so that adding to the parent happens separately below.
    View root = inflater.inflate(R.layout.item_empty_order_list, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCarTripBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on the first missing view the break leaves id
    // naming that view and the later views are not searched; findChildViewById searches the root's
    // children and their subtrees, not the root itself.
    missingId: {
      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.dashView;
      DashView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.textView1_0b66;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      TagTextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.textView2_0b73;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ItemDetailCarTripBinding((RelativeLayout) rootView, firstView, secondView,
          dashView, textView1, tagTextView, textView2);
    }
    // For example, if dashView is absent, id still holds R.id.dashView and getResourceName turns
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
