/*
 * Holds the inflated remark item layout: a LinearLayout root and the RemarkContainerView inside
 * it. Both inflate overloads create the view tree and hand it to bind. Callers that already have
 * the view can call bind directly. bind is the one place that looks up the child, and it throws at
 * once if the child is absent, so a returned binding always has a non-null remarkContainer.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.RemarkContainerView;

public final class ItemRemarkLayoutBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it typed as a LinearLayout
   * instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RemarkContainerView remarkContainer;

  private ItemRemarkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RemarkContainerView remarkContainer) {
    this.rootView = rootView;
    this.remarkContainer = remarkContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is built without layout params from any
    // parent, and whoever adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent can still supply layout params. The
    // root is then added below only when asked. Passing attachToParent as true requires a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_remark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemarkLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.remarkContainer;
      RemarkContainerView remarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (remarkContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ItemRemarkLayoutBinding((LinearLayout) rootView, remarkContainer);
    }
    // Reached only through the break, with id still holding the failed lookup. The message
    // therefore names that view by its full resource name, in the form package:id/remarkContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
