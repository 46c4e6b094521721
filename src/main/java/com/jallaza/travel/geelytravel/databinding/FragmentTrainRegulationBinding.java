/*
 * Binds the fragment_train_regulation layout, a FrameLayout root that must contain a RecyclerView
 * with id regulation_list. inflate builds the tree and passes it to bind. bind checks for that
 * single child before it builds the binding.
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

public final class FragmentTrainRegulationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView regulationList;

  private FragmentTrainRegulationBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView regulationList) {
    this.rootView = rootView;
    this.regulationList = regulationList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is done by addView when attachToParent is
    // true, and that call then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_train_regulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainRegulationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId:
    {
      id = R.id.regulation_list;
      RecyclerView regulationList = ViewBindings.findChildViewById(rootView, id);
      if (regulationList == null) {
        // With one required child, this is the only path to the throw below, so id there is always
        // R.id.regulation_list.
        break missingId;
      }

      // If the layout's root is not a FrameLayout, the cast throws ClassCastException.
      return new FragmentTrainRegulationBinding((FrameLayout) rootView, regulationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
