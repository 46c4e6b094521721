/*
 * Binds the R.layout.item_stroke_calendar_list3 layout: a LinearLayout root that contains a
 * RecyclerView and a TextView found by R.id.indexText. inflate builds the layout and passes its
 * root to bind. bind finds the list first and the header second, returning a binding only when
 * both exist; otherwise it throws with the resource name of the view that is missing.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemReimChooseCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final TextView headerText;

  private ItemReimChooseCityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityList, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.cityList = cityList;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReimChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned unattached and without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReimChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the list row as the returned root. addView then attaches
    // it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stroke_calendar_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReimChooseCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Because the list is looked up first, a layout that lacks both views reports only the list's
    // id, 2131298293.
    missingId: {
      id = 2131298293;
      RecyclerView cityList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131298293);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.indexText;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.indexText);
      if (headerText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException rather than the
      // missing-view exception.
      return new ItemReimChooseCityBinding((LinearLayout) rootView, cityList, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
