/*
 * Binds a LinearLayout root that doubles as the content layout, plus a RecyclerView and two text
 * views. inflate inflates R.layout.material_chip_input_combo unattached, adds it to the parent
 * only on request, and passes it to bind. bind casts the root first and then looks up the three
 * children in order, throwing on the first absent one.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class LayoutTravelApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * contentLayout is not a child: bind stores the root itself here, so contentLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  private LayoutTravelApplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToRoot true the inflater would return the
    // parent, and bind would then cast the parent as contentLayout.
    View root = inflater.inflate(R.layout.material_chip_input_combo, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelApplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so here a root of the wrong class throws
      // ClassCastException even when a child is also missing, unlike in the other bindings.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Each step sets id before searching, so a break leaves the first missing id in place; for
      // example, if the RecyclerView is absent, the message names recycler_view_0829, and the two
      // text views are not searched.
      id = R.id.recycler_view_0829;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_0b12;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout, so both fields hold
      // the same view.
      return new LayoutTravelApplyBinding((LinearLayout) rootView, contentLayout, recyclerView,
          titleText, statusText);
    }
    // This code is reached only through a break; getResourceName turns the leftover id into its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
