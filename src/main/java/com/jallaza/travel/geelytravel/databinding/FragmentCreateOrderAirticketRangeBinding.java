/*
 * Binds the fragment_approve_refund tree, whose root must be a LinearLayout, to an ImageView and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind looks up imageView_044e,
 * then recycler_view_0815, and throws NullPointerException naming the first one it cannot find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class FragmentCreateOrderAirticketRangeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCreateOrderAirticketRangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCreateOrderAirticketRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateOrderAirticketRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root itself is returned; adding it by hand
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_approve_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateOrderAirticketRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_044e;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView_044e);
      if (imageView == null) {
        break missingId;
      }

      // If imageView_044e was found but this lookup fails, id already holds
      // R.id.recycler_view_0815 for the message below.
      id = R.id.recycler_view_0815;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view_0815);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCreateOrderAirticketRangeBinding((LinearLayout) rootView, imageView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
