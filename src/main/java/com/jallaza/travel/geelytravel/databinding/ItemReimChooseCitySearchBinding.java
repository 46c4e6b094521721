/*
 * Binds the R.layout.item_stroke_car layout: a LinearLayout root with a single TextView. inflate
 * builds the layout and passes its root to bind, which either returns a binding that holds that
 * TextView or throws, naming its id.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemReimChooseCitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchText;

  private ItemReimChooseCitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReimChooseCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root comes back detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReimChooseCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view the row root that bind expects. When attachToParent is
    // true, addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_stroke_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReimChooseCitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With only one lookup, the only id this block can ever report is 2131299219.
    missingId: {
      id = 2131299219;
      TextView searchText = (TextView) ViewBindings.findChildViewById(rootView, 2131299219);
      if (searchText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemReimChooseCitySearchBinding((LinearLayout) rootView, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
