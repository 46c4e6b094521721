/*
 * Wraps the R.layout.item_stroke_title layout as a LinearLayout root plus a single TextView,
 * searchText. Both inflate overloads build the view tree and pass it to bind. bind either returns
 * a binding whose searchText is non-null or throws naming the id it could not find.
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

public final class ItemRemiSearchHotelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchText;

  private ItemRemiSearchHotelBinding(@NonNull LinearLayout rootView,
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
  public static ItemRemiSearchHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent and without attaching it, so the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemiSearchHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so layout params still come from parent when one is
    // given. Attaching happens in the next step only if attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_stroke_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemiSearchHotelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before the lookup so that, after a break, it still tells which view was missing.
    missingId: {
      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The root of item_stroke_title must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemRemiSearchHotelBinding((LinearLayout) rootView, searchText);
    }
    // getResourceName turns the numeric id into its package:id/searchText form so the failure can
    // be read without decoding numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
