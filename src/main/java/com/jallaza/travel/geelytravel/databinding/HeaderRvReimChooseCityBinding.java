/*
 * Binds the fragment_order_cost_datail layout, a LinearLayout root that holds a RecyclerView with
 * id recycler_view_0806. inflate builds the tree, and bind checks that the RecyclerView exists
 * before returning a binding whose recyclerView field exposes it.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class HeaderRvReimChooseCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposes the list found under the id recycler_view_0806; the field name does not carry that
   * suffix.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private HeaderRvReimChooseCityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRvReimChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRvReimChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added with addView, so parent must be non-null.
    // When it is false, the caller has to add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.fragment_order_cost_datail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRvReimChooseCityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.recycler_view_0806;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new HeaderRvReimChooseCityBinding((LinearLayout) rootView, recyclerView);
    }
    // With a single required view, any failure here reports recycler_view_0806.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
