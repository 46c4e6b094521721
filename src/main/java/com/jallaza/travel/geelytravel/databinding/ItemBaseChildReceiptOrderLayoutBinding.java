/*
 * Gives typed access to the item_base_child_receipt_order_layout tree: a ConstraintLayout root
 * with two LinearLayouts and two TextViews. inflate creates the tree and passes it to bind. bind
 * resolves all four children by id before any binding object exists, so it never returns a partly
 * bound instance. A missing child ends in an exception that carries the id's resource name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemBaseChildReceiptOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView secondText;

  /**
   * Parameters follow the field order, not the order bind looks the views up; bind passes each
   * local to its matching parameter.
   */
  private ItemBaseChildReceiptOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull TextView firstText,
      @NonNull LinearLayout secondLayout, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseChildReceiptOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseChildReceiptOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the item root; with true it would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_base_child_receipt_order_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseChildReceiptOrderLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // Both layouts are looked up first and then both texts. If secondLayout and firstText are
      // both missing, the error names secondLayout's id, because its lookup comes first.
      id = 2131296671;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131297655;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131298889;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131298926;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type fails with a
      // ClassCastException.
      return new ItemBaseChildReceiptOrderLayoutBinding((ConstraintLayout) rootView, firstLayout,
          firstText, secondLayout, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
