/*
 * Binds fragment_car_regulation, a LinearLayout root with a single RecyclerView. inflate inflates
 * the layout and calls bind. bind needs only regulation_list, and if that view is absent the
 * exception names it.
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

public final class FragmentCarRegulationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView regulationList;

  /**
   * Only bind calls this, after the one lookup has returned non-null.
   */
  private FragmentCarRegulationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView regulationList) {
    this.rootView = rootView;
    this.regulationList = regulationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attach false so the layout's root is returned. Attaching then happens by
   * hand and needs a non-null parent.
   */
  @NonNull
  public static FragmentCarRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_regulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, regulation_list is the only ID the failure message can name.
   */
  @NonNull
  public static FragmentCarRegulationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.regulation_list;
      RecyclerView regulationList = ViewBindings.findChildViewById(rootView, id);
      if (regulationList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentCarRegulationBinding((LinearLayout) rootView, regulationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
