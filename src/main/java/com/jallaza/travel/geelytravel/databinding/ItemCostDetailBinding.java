/*
 * Holds typed references to the views of the item_cost_detail layout, so callers reach them
 * without looking them up by id. Both inflate overloads end in bind. bind walks seventeen child
 * ids in a fixed order and stops at the first one it cannot find. Otherwise it builds an instance
 * whose root is the inflated LinearLayout. Every field is final and set only in the private
 * constructor, and each inflate or bind call yields a new instance.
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

public final class ItemCostDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed LinearLayout because bind casts the view
   * it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final TextView headerText;

  /**
   * Only the view reference is bound here, with no adapter attached, so the list shows no rows
   * until the caller sets one.
   */
  @NonNull
  public final RecyclerView detailRecyclerView;

  /**
   * detailText1 through detailText13 each pair with the id of the same name in the layout, and
   * bind looks them up in ascending order.
   */
  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView detailText4;

  @NonNull
  public final TextView detailText5;

  @NonNull
  public final TextView detailText6;

  @NonNull
  public final TextView detailText7;

  @NonNull
  public final TextView detailText8;

  @NonNull
  public final TextView detailText9;

  @NonNull
  public final TextView detailText10;

  @NonNull
  public final TextView detailText11;

  @NonNull
  public final TextView detailText12;

  @NonNull
  public final TextView detailText13;

  /**
   * Reachable only from bind, which calls it after every lookup has returned non-null; it stores
   * each argument as given without checking it again.
   */
  private ItemCostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout firstRelativeLayout, @NonNull RelativeLayout secondRelativeLayout,
      @NonNull TextView headerText, @NonNull RecyclerView detailRecyclerView,
      @NonNull TextView detailText1, @NonNull TextView detailText2, @NonNull TextView detailText3,
      @NonNull TextView detailText4, @NonNull TextView detailText5, @NonNull TextView detailText6,
      @NonNull TextView detailText7, @NonNull TextView detailText8, @NonNull TextView detailText9,
      @NonNull TextView detailText10, @NonNull TextView detailText11,
      @NonNull TextView detailText12, @NonNull TextView detailText13) {
    this.rootView = rootView;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.headerText = headerText;
    this.detailRecyclerView = detailRecyclerView;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
    this.detailText12 = detailText12;
    this.detailText13 = detailText13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_width and layout_height of the layout's root are not turned into
    // params for any container, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false matters here: with true, LayoutInflater would return the parent rather than
    // the new root, and bind would then search the wrong view. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The returned binding holds the very view objects found under rootView. rootView must be a
   * LinearLayout, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ItemCostDetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // Lookups run in field order. If headerText is absent, id still holds R.id.headerText when
      // the block exits, so detailRecyclerView and all thirteen text views go unchecked and the
      // message names headerText.
      id = R.id.firstRelativeLayout;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = R.id.secondRelativeLayout;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.detailRecyclerView;
      RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailText1;
      TextView detailText1 = ViewBindings.findChildViewById(rootView, id);
      if (detailText1 == null) {
        break missingId;
      }

      id = R.id.detailText2;
      TextView detailText2 = ViewBindings.findChildViewById(rootView, id);
      if (detailText2 == null) {
        break missingId;
      }

      id = R.id.detailText3;
      TextView detailText3 = ViewBindings.findChildViewById(rootView, id);
      if (detailText3 == null) {
        break missingId;
      }

      id = R.id.detailText4;
      TextView detailText4 = ViewBindings.findChildViewById(rootView, id);
      if (detailText4 == null) {
        break missingId;
      }

      id = R.id.detailText5;
      TextView detailText5 = ViewBindings.findChildViewById(rootView, id);
      if (detailText5 == null) {
        break missingId;
      }

      id = R.id.detailText6;
      TextView detailText6 = ViewBindings.findChildViewById(rootView, id);
      if (detailText6 == null) {
        break missingId;
      }

      id = R.id.detailText7;
      TextView detailText7 = ViewBindings.findChildViewById(rootView, id);
      if (detailText7 == null) {
        break missingId;
      }

      id = R.id.detailText8;
      TextView detailText8 = ViewBindings.findChildViewById(rootView, id);
      if (detailText8 == null) {
        break missingId;
      }

      id = R.id.detailText9;
      TextView detailText9 = ViewBindings.findChildViewById(rootView, id);
      if (detailText9 == null) {
        break missingId;
      }

      id = R.id.detailText10;
      TextView detailText10 = ViewBindings.findChildViewById(rootView, id);
      if (detailText10 == null) {
        break missingId;
      }

      id = R.id.detailText11;
      TextView detailText11 = ViewBindings.findChildViewById(rootView, id);
      if (detailText11 == null) {
        break missingId;
      }

      id = R.id.detailText12;
      TextView detailText12 = ViewBindings.findChildViewById(rootView, id);
      if (detailText12 == null) {
        break missingId;
      }

      id = R.id.detailText13;
      TextView detailText13 = ViewBindings.findChildViewById(rootView, id);
      if (detailText13 == null) {
        break missingId;
      }

      // The cast is checked only here, so a root that is not a LinearLayout fails only after all
      // seventeen lookups have passed.
      return new ItemCostDetailBinding((LinearLayout) rootView, firstRelativeLayout,
          secondRelativeLayout, headerText, detailRecyclerView, detailText1, detailText2,
          detailText3, detailText4, detailText5, detailText6, detailText7, detailText8,
          detailText9, detailText10, detailText11, detailText12, detailText13);
    }
    // Turns the integer id into its package:type/name form, e.g. a string ending in id/headerText,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding escapes, since the constructor is never reached on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
