/*
 * Holds typed references to the item_tab_layout ConstraintLayout: two ImageViews, icon (ID
 * iv_tab_icon) and selected, and two TextViews, name and title. Inflation creates the layout
 * without attaching, attaches it by hand when asked, and hands the root to bind. bind either
 * returns a fully populated holder or throws, naming the first child it could not find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  private ItemTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView selected, @NonNull TextView name, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.selected = selected;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be resolved; attaching waits for the
    // flag check, where a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup reassigns id before searching, so on break the variable names exactly the failed
    // child; e.g. if only title is absent, the three earlier lookups succeed and the message names
    // title.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups, so a root of another type fails here
      // with ClassCastException.
      return new ItemTabLayoutBinding((ConstraintLayout) rootView, icon, selected, name, title);
    }
    // getResourceName turns the integer ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
