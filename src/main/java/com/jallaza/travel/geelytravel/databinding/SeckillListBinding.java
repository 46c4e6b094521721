/*
 * Turns the R.layout.view_remark_child view tree into typed references for nine child views under
 * a ConstraintLayout root: an ImageView, seven TextViews and a MediumBoldTextView. Either inflate
 * overload creates the tree and hands its root to bind. bind looks each view up in field order and
 * calls the private constructor only after all are found, so no binding exists with a missing
 * view. The first id that is not found ends the lookups and becomes the name in the thrown
 * NullPointerException.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class SeckillListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Typed as the project's MediumBoldTextView, so the view under the literal id used in bind must
   * be that class or a subclass, or the typed assignment throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView textView21;

  @NonNull
  public final TextView textView3;

  /**
   * viewLine through viewLine4 are TextView fields bound to R.id.viewLine through R.id.viewLine4,
   * in that order.
   */
  @NonNull
  public final TextView viewLine;

  @NonNull
  public final TextView viewLine2;

  @NonNull
  public final TextView viewLine3;

  @NonNull
  public final TextView viewLine4;

  private SeckillListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull MediumBoldTextView textView21, @NonNull TextView textView3,
      @NonNull TextView viewLine, @NonNull TextView viewLine2, @NonNull TextView viewLine3,
      @NonNull TextView viewLine4) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView3 = textView3;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeckillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams. Attaching is a separate step, so the
    // returned root is always the inflated layout, and parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_remark_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeckillListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the first missing id is reported.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2_0981;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // A literal int id, checked like the named ones; if its view is missing, its resource name
      // goes into the exception.
      id = 2131298774;
      MediumBoldTextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView3_0a94;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      TextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      TextView viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      TextView viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      TextView viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SeckillListBinding((ConstraintLayout) rootView, imageView, textView1, textView2,
          textView21, textView3, viewLine, viewLine2, viewLine3, viewLine4);
    }
    // For example, if textView1 and viewLine4 are both absent, id is R.id.textView1 here, because
    // that lookup runs first and its break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
