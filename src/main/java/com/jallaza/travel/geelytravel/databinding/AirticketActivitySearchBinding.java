/*
 * Binds airticket_activity_search, exposing sixteen required views under its RelativeLayout root:
 * five LinearLayouts, a SwipeRefreshLayout, a nested RelativeLayout, two RecyclerViews, a
 * BaseTitleView, a MediumBoldTextView and five TextView-typed fields. inflate builds the tree and
 * hands it to bind, which looks up each child by id and stops at the first absent one with a
 * NullPointerException naming it. The root is cast only after every lookup succeeds. Several
 * fields are named differently from their ids, so check bind before renaming either side.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class AirticketActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * Bound from R.id.linearLayout, not from an id matching its field name.
   */
  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A child RelativeLayout found by R.id.relativeLayout; it is a different object from the root
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final BaseTitleView baseTitleView;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView;

  /**
   * firstTextView, secondTextView and thirdTextView come from searchFirstTextView,
   * searchSecondTextView and searchThirdTextView, while fourthTextView uses R.id.fourthTextView.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  private AirticketActivitySearchBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
      @NonNull LinearLayout fifthLayout, @NonNull BaseTitleView baseTitleView,
      @NonNull MediumBoldTextView mediumBoldTextView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull AppCompatTextView appCompatTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView) {
    this.root = root;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.relativeLayout = relativeLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.baseTitleView = baseTitleView;
    this.mediumBoldTextView = mediumBoldTextView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.appCompatTextView = appCompatTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AirticketActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirticketActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but is not attached by the
    // inflater. Attaching, when asked, is the single addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.airticket_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirticketActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      // The order of these lookups decides which id an error reports when several views are
      // missing: with both linearLayout and fifthLayout absent, only linearLayout is named.
      id = R.id.linearLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // As elsewhere in bind, the target type comes from the local variable, so a view with this
      // id but a different class fails with ClassCastException instead of the missing-view
      // message.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.firstRecyclerView;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.fourthLayout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.fifthLayout;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.baseTitleView;
      BaseTitleView baseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleView == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextView;
      MediumBoldTextView mediumBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView == null) {
        break missingId;
      }

      id = R.id.searchFirstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.searchSecondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.searchThirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourthTextView;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, which upholds the @NonNull
      // contract on every field.
      return new AirticketActivitySearchBinding((RelativeLayout) rootView, firstLayout, secondLayout,
          swipeRefreshLayout, relativeLayout, firstRecyclerView, secondRecyclerView, thirdLayout,
          fourthLayout, fifthLayout, baseTitleView, mediumBoldTextView, firstTextView,
          secondTextView, appCompatTextView, thirdTextView, fourthTextView);
    }
    // getResourceName returns the full package:id/name form, so a missing fourthTextView appears
    // under that entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
