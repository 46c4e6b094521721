/*
 * Binds a layout with a FrameLayout root to its one required child, a RecyclerView exposed as
 * cabinList. inflate creates the tree and passes it to bind, which returns a full binding or
 * throws with the missing resource name. The binding only stores view references and sets neither
 * an adapter nor a layout manager on the list.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class FragmentTotalCabinListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cabinList;

  private FragmentTotalCabinListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView cabinList) {
    this.rootView = rootView;
    this.cabinList = cabinList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTotalCabinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalCabinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned root is the layout itself; addView attaches
    // it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_total_cabin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalCabinListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cabinList;
      // Searches the root's descendants, not the root itself. A missing ID breaks out with id
      // still set, while a view of another class throws ClassCastException on assignment.
      RecyclerView cabinList = ViewBindings.findChildViewById(rootView, id);
      if (cabinList == null) {
        break missingId;
      }

      return new FragmentTotalCabinListBinding((FrameLayout) rootView, cabinList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
