/*
 * Binds the fragment_change_airticke_layout tree, whose root must be a ConstraintLayout, to one
 * Button and one RecyclerView. inflate builds the tree and hands its root to bind. bind looks up
 * button_00d9, then recycler_view_078f, and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class FragmentChangeAirtickeLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button button;
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentChangeAirtickeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentChangeAirtickeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeAirtickeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself; with
    // attachToParent true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_change_airticke_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeAirtickeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_00d9;
      Button button = ViewBindings.findChildViewById(rootView, R.id.button_00d9);
      if (button == null) {
        break missingId;
      }

      // If button_00d9 was found but this lookup fails, id already holds R.id.recycler_view_078f,
      // and that is the name reported below.
      id = R.id.recycler_view_078f;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view_078f);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentChangeAirtickeLayoutBinding((ConstraintLayout) rootView, button,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
