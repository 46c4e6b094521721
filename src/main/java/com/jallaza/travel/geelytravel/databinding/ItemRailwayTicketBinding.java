/*
 * Binds the R.layout.item_refund_fee tree, rooted at a ConstraintLayout, to three Guideline
 * fields, a RecyclerView, seven TextViews and a plain divider View. inflate creates the tree and
 * passes it to bind. bind searches twelve ids in order and returns a binding only when all of them
 * exist; otherwise it throws a NullPointerException naming the first id not found. Guidelines are
 * looked up like any other child, so each needs its id in the layout.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemRailwayTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final Guideline guidelineA;

  @NonNull
  public final Guideline guidelineB;

  @NonNull
  public final Guideline guidelineC;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView textF;

  @NonNull
  public final TextView textG;

  /**
   * The constructor takes dividerView second, but bind looks it up last, so argument order and
   * lookup order differ.
   */
  private ItemRailwayTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull Guideline guidelineA, @NonNull Guideline guidelineB,
      @NonNull Guideline guidelineC, @NonNull RecyclerView recyclerView, @NonNull TextView textA,
      @NonNull TextView textB, @NonNull TextView textC, @NonNull TextView textD,
      @NonNull TextView textE, @NonNull TextView textF, @NonNull TextView textG) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.guidelineA = guidelineA;
    this.guidelineB = guidelineB;
    this.guidelineC = guidelineC;
    this.recyclerView = recyclerView;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRailwayTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent, which must then be non-null; with false,
   * parent only lends layout params.
   */
  @NonNull
  public static ItemRailwayTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refund_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRailwayTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each failure breaks out with id holding the failed value. For example, with guidelineB
    // missing, the message names R.id.guidelineB, and the RecyclerView, text views and divider are
    // never searched.
    missingId: {
      id = R.id.guidelineA;
      Guideline guidelineA = ViewBindings.findChildViewById(rootView, id);
      if (guidelineA == null) {
        break missingId;
      }

      id = R.id.guidelineB;
      Guideline guidelineB = ViewBindings.findChildViewById(rootView, id);
      if (guidelineB == null) {
        break missingId;
      }

      id = R.id.guidelineC;
      Guideline guidelineC = ViewBindings.findChildViewById(rootView, id);
      if (guidelineC == null) {
        break missingId;
      }

      // This id is a literal int rather than an R constant; it is searched and, on failure, named
      // through getResourceName in the same way as the others.
      id = 2131298246;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_a;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.text_b;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.textC;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = R.id.textD;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = R.id.textE;
      TextView textE = ViewBindings.findChildViewById(rootView, id);
      if (textE == null) {
        break missingId;
      }

      id = R.id.textF;
      TextView textF = ViewBindings.findChildViewById(rootView, id);
      if (textF == null) {
        break missingId;
      }

      id = R.id.textG;
      TextView textG = ViewBindings.findChildViewById(rootView, id);
      if (textG == null) {
        break missingId;
      }

      // Searched last, so a missing divider is reported only when all eleven earlier lookups
      // succeeded.
      id = 2131299896;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup, so a root of another type fails
      // with ClassCastException rather than with the missing-id message.
      return new ItemRailwayTicketBinding((ConstraintLayout) rootView, dividerView, guidelineA,
          guidelineB, guidelineC, recyclerView, textA, textB, textC, textD, textE, textF, textG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
