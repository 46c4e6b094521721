/*
 * Binds the two required children of a LinearLayout-rooted item, a plain View and a TextView.
 * inflate creates the view tree and calls bind, which finds both children by id and fails with a
 * NullPointerException naming the first one missing; otherwise the private constructor stores
 * them.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemDialogRemarkListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final TextView textView;

  private ItemDialogRemarkListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View firstView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRemarkListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRemarkListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_remark_list_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRemarkListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: if FirstView is missing, textView_0a77 is never searched and the
    // message names FirstView.
    missingId: {
      id = R.id.FirstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.textView_0a77;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDialogRemarkListLayoutBinding((LinearLayout) rootView, firstView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
