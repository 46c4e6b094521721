/*
 * Wraps an inflated view_order_trip_info_history layout, whose root must be a ConstraintLayout,
 * and exposes its 18 required child views as final public fields. Both inflate overloads funnel
 * into bind, which looks up every id under the root in a fixed order. bind then either builds the
 * binding through the private constructor or throws on the first id it cannot find. The binding
 * holds no other state: each view is resolved once at bind time, and the fields never change
 * afterwards.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

/**
 * Instances come only from bind, so every public field is non-null once a binding exists, and
 * callers can use the views without null checks.
 */
public final class ViewOrderTripInfoHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline, which only positions constraints and is not drawn; it is the
   * first id bind looks for.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Declared as plain View, so any widget type carrying this id in the layout satisfies the
   * lookup; the same holds for lnnLine2.
   */
  @NonNull
  public final View lnnLine;

  @NonNull
  public final View lnnLine2;

  @NonNull
  public final TextView txtAirEndTime;

  @NonNull
  public final TextView txtAirEndTitle;

  @NonNull
  public final TextView txtAirStartTime;

  @NonNull
  public final TextView txtAirStartTime2;

  @NonNull
  public final TextView txtAirStartTime3;

  @NonNull
  public final TextView txtAirStartTime4;

  @NonNull
  public final TextView txtAirStartTime5;

  @NonNull
  public final TextView txtAirStartTime6;

  @NonNull
  public final TextView txtAirStartTime7;

  /**
   * Private so that bind is the only way to build an instance; arguments arrive in the same order
   * as the lookups in bind and are stored without further checks.
   */
  private ViewOrderTripInfoHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull View lnnLine,
      @NonNull View lnnLine2, @NonNull TextView txtAirEndTime, @NonNull TextView txtAirEndTitle,
      @NonNull TextView txtAirStartTime, @NonNull TextView txtAirStartTime2,
      @NonNull TextView txtAirStartTime3, @NonNull TextView txtAirStartTime4,
      @NonNull TextView txtAirStartTime5, @NonNull TextView txtAirStartTime6,
      @NonNull TextView txtAirStartTime7) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.lnnLine = lnnLine;
    this.lnnLine2 = lnnLine2;
    this.txtAirEndTime = txtAirEndTime;
    this.txtAirEndTitle = txtAirEndTitle;
    this.txtAirStartTime = txtAirStartTime;
    this.txtAirStartTime2 = txtAirStartTime2;
    this.txtAirStartTime3 = txtAirStartTime3;
    this.txtAirStartTime4 = txtAirStartTime4;
    this.txtAirStartTime5 = txtAirStartTime5;
    this.txtAirStartTime6 = txtAirStartTime6;
    this.txtAirStartTime7 = txtAirStartTime7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderTripInfoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // and the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderTripInfoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams from the root's
    // layout attributes without adding the view; adding happens separately just below.
    View root = inflater.inflate(R.layout.view_order_trip_info_history, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView would otherwise throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child id is missing the exception is thrown with the
    // root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewOrderTripInfoHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labeled block, skipping the return and reaching the error
    // path with id still set to the failed lookup; reaching the return means all 18 lookups
    // succeeded.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.lnnLine;
      View lnnLine = ViewBindings.findChildViewById(rootView, id);
      if (lnnLine == null) {
        break missingId;
      }

      id = R.id.lnnLine2;
      View lnnLine2 = ViewBindings.findChildViewById(rootView, id);
      if (lnnLine2 == null) {
        break missingId;
      }

      id = R.id.txtAirEndTime;
      TextView txtAirEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAirEndTime == null) {
        break missingId;
      }

      id = R.id.txtAirEndTitle;
      TextView txtAirEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAirEndTitle == null) {
        break missingId;
      }

      id = R.id.txtAirStartTime;
      TextView txtAirStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAirStartTime == null) {
        break missingId;
      }

      id = R.id.txtAirStartTime2;
      TextView txtAirStartTime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAirStartTime2 == null) {
        break missingId;
      }

      id = R.id.txtAirStartTime3;
      TextView txtAirStartTime3 = ViewBindings.findChildViewById(rootView, id);
      if (txtAirStartTime3 == null) {
        break missingId;
      }

      id = R.id.txtAirStartTime4;
      TextView txtAirStartTime4 = ViewBindings.findChildViewById(rootView, id);
      if (txtAirStartTime4 == null) {
        break missingId;
      }

      id = R.id.txtAirStartTime5;
      TextView txtAirStartTime5 = ViewBindings.findChildViewById(rootView, id);
      if (txtAirStartTime5 == null) {
        break missingId;
      }

      id = R.id.txtAirStartTime6;
      TextView txtAirStartTime6 = ViewBindings.findChildViewById(rootView, id);
      if (txtAirStartTime6 == null) {
        break missingId;
      }

      id = R.id.txtAirStartTime7;
      TextView txtAirStartTime7 = ViewBindings.findChildViewById(rootView, id);
      if (txtAirStartTime7 == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup, so a root of the wrong type is reported as
      // ClassCastException, not as a missing id.
      return new ViewOrderTripInfoHistoryBinding((ConstraintLayout) rootView, guideline, imageView4,
          imageView5, layout1, layout2, llLeft, llRight, lnnLine, lnnLine2, txtAirEndTime,
          txtAirEndTitle, txtAirStartTime, txtAirStartTime2, txtAirStartTime3, txtAirStartTime4,
          txtAirStartTime5, txtAirStartTime6, txtAirStartTime7);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so an absent
    // txtAirEndTitle is reported with a name ending in id/txtAirEndTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
