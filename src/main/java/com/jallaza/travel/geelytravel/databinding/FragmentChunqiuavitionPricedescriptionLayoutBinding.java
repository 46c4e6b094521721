/*
 * Binds the fragment_approve_option tree, whose root must be a LinearLayout, to a single
 * RecyclerView with ID recycler_view_0795. inflate builds the tree and passes it to bind. bind
 * throws NullPointerException naming that ID if the view is absent, and otherwise wraps the root
 * and the list.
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

public final class FragmentChunqiuavitionPricedescriptionLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentChunqiuavitionPricedescriptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentChunqiuavitionPricedescriptionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChunqiuavitionPricedescriptionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_approve_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChunqiuavitionPricedescriptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any break out of the block reports recycler_view_0795.
      id = R.id.recycler_view_0795;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view_0795);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentChunqiuavitionPricedescriptionLayoutBinding((LinearLayout) rootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
