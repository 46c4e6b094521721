/*
 * Binds the fragment_approve_inter_order tree, whose root must be a ConstraintLayout, to a Button
 * and a RecyclerView. It uses the same two IDs as the air-ticket binding, button_00d9 and
 * recycler_view_078f. inflate builds the tree and passes it to bind, which fails with
 * NullPointerException on the first ID it cannot find.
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

public final class FragmentChangeHotelLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button button;
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentChangeHotelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull RecyclerView recyclerView) {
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
  public static FragmentChangeHotelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeHotelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_approve_inter_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeHotelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order fixes which ID is reported when both are absent: button_00d9 comes first.
      id = R.id.button_00d9;
      Button button = ViewBindings.findChildViewById(rootView, R.id.button_00d9);
      if (button == null) {
        break missingId;
      }

      id = R.id.recycler_view_078f;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view_078f);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentChangeHotelLayoutBinding((ConstraintLayout) rootView, button, recyclerView
           );
    }
    // getResourceName gives the full package:type/entry name of whichever ID was last assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
