/*
 * Gives typed, non-null references to the views of one inflated row: a LinearLayout root holding a
 * cancel-policy widget, a RelativeLayout container, a RecyclerView, plain and bold text views and
 * two divider views. Callers get an instance in one of two ways: through inflate, which inflates
 * R.layout.layout_trip_cost_detail_item_view and passes the result to bind, or by calling bind on
 * a view they already have. bind looks up all fifteen child views by id in a fixed order. It
 * builds the binding only when every one is found and throws otherwise, so no half-filled instance
 * ever escapes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.CancelPolicyView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class LayoutOvaryRoomInfoBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot; bind casts the bound view to
   * LinearLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CancelPolicyView cancelPolicyView;

  @NonNull
  public final RelativeLayout roomInfoContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MediumBoldTextView primaryBoldText;

  @NonNull
  public final MediumBoldTextView secondaryBoldText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final MediumBoldTextView valueBoldText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final MediumBoldTextView totalBoldText;

  @NonNull
  public final MediumBoldTextView amountBoldText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * The constructor is private, so bind is the only way in, and bind guarantees every argument was
   * found; the constructor itself only stores references and checks nothing.
   */
  private LayoutOvaryRoomInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CancelPolicyView cancelPolicyView, @NonNull RelativeLayout roomInfoContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView,
      @NonNull MediumBoldTextView primaryBoldText, @NonNull MediumBoldTextView secondaryBoldText,
      @NonNull TextView labelText, @NonNull MediumBoldTextView valueBoldText,
      @NonNull TextView infoText, @NonNull TextView detailText, @NonNull TextView noteText,
      @NonNull MediumBoldTextView totalBoldText, @NonNull MediumBoldTextView amountBoldText,
      @NonNull View dividerTop, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.cancelPolicyView = cancelPolicyView;
    this.roomInfoContainer = roomInfoContainer;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.primaryBoldText = primaryBoldText;
    this.secondaryBoldText = secondaryBoldText;
    this.labelText = labelText;
    this.valueBoldText = valueBoldText;
    this.infoText = infoText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.totalBoldText = totalBoldText;
    this.amountBoldText = amountBoldText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Returns the exact view that bind received, typed as LinearLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from and nothing is attached,
   * so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutOvaryRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOvaryRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built from it, but attachToRoot stays
    // false: with true, inflate would return the parent, and bind would then search the wrong view
    // as root.
    View root = inflater.inflate(R.layout.layout_trip_cost_detail_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOvaryRoomInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step writes its id into id before the lookup and breaks out of the labelled block on
    // null, so the code after the block sees the first id not found. Example: if
    // R.id.recycler_view and R.id.divider_bottom are both absent, the break happens at the third
    // lookup, the message names recycler_view, and the later ids are never searched.
    missingId: {
      id = R.id.cancelPolicyView;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id; its generic result is cast on assignment, so a view of another class under this id
      // throws ClassCastException here instead of reaching the missing-view path.
      CancelPolicyView cancelPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (cancelPolicyView == null) {
        break missingId;
      }

      id = R.id.roomInfoContainer;
      RelativeLayout roomInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The field called textView is filled from the view with id R.id.textView_0989.
      id = R.id.textView_0989;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.primaryBoldText;
      MediumBoldTextView primaryBoldText = ViewBindings.findChildViewById(rootView, id);
      if (primaryBoldText == null) {
        break missingId;
      }

      id = R.id.secondaryBoldText;
      MediumBoldTextView secondaryBoldText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBoldText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueBoldText;
      MediumBoldTextView valueBoldText = ViewBindings.findChildViewById(rootView, id);
      if (valueBoldText == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.totalBoldText;
      MediumBoldTextView totalBoldText = ViewBindings.findChildViewById(rootView, id);
      if (totalBoldText == null) {
        break missingId;
      }

      id = R.id.amountBoldText;
      MediumBoldTextView amountBoldText = ViewBindings.findChildViewById(rootView, id);
      if (amountBoldText == null) {
        break missingId;
      }

      id = R.id.DividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeeded; the root cast happens here,
      // after the lookups, so a missing child is reported before a wrong root type would be.
      return new LayoutOvaryRoomInfoBinding((LinearLayout) rootView, cancelPolicyView,
          roomInfoContainer, recyclerView, textView, primaryBoldText, secondaryBoldText, labelText,
          valueBoldText, infoText, detailText, noteText, totalBoldText, amountBoldText, dividerTop,
          dividerBottom);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // the label and this local can both be called missingId because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
