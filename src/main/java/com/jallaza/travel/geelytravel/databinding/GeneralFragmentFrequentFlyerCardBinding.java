/*
 * Binds general_fragment_frequent_flyer_card, a ConstraintLayout root with one required
 * RecyclerView. inflate produces the tree, and bind finds the list by a literal id. bind returns
 * the binding or throws with that id's resource name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class GeneralFragmentFrequentFlyerCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView flyerList;

  private GeneralFragmentFrequentFlyerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView flyerList) {
    this.rootView = rootView;
    this.flyerList = flyerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralFragmentFrequentFlyerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so no container applies the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralFragmentFrequentFlyerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.general_fragment_frequent_flyer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralFragmentFrequentFlyerCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId:
    {
      id = 2131298302;
      RecyclerView flyerList = ViewBindings.findChildViewById(rootView, id);
      if (flyerList == null) {
        // This is the only break in the method, so the exception below always names the list's id.
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw.
      return new GeneralFragmentFrequentFlyerCardBinding((ConstraintLayout) rootView, flyerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
