/*
 * Wraps a layout whose root is a LinearLayout and exposes six views found inside it: a
 * MediumBoldTextView, an ImageView, an inner LinearLayout, two RecyclerViews and a TextView.
 * inflate builds the tree and passes its root to bind. bind resolves the six children by id in
 * order. It returns a binding only when every one is present and otherwise throws with the first
 * missing id.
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

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class DialogFragmentCarCostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView totalText;

  private DialogFragmentCarCostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView titleText, @NonNull ImageView closeIcon,
      @NonNull LinearLayout costLayout, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.costLayout = costLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCarCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCarCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps root as the inflated view, since inflating
    // with true returns parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.design_text_input_start_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCarCostDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each assignment casts the generic lookup result, so title_text must hold a
    // MediumBoldTextView and costLayout a LinearLayout. A different class at either id throws
    // ClassCastException, not the missing-view exception. Example: if title_text and closeIcon
    // resolve but costLayout does not, id holds R.id.costLayout when the block is left.
    missingId: {
      id = R.id.title_text;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.costLayout;
      LinearLayout costLayout = ViewBindings.findChildViewById(rootView, id);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.firstList;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is reached only after all six lookups succeed.
      return new DialogFragmentCarCostDetailBinding((LinearLayout) rootView, titleText, closeIcon,
          costLayout, firstList, secondList, totalText);
    }
    // Resolves the stored id to its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
