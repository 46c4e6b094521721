/*
 * Binds item_sub_pio_layout, whose FrameLayout root holds one required text view. inflate creates
 * the tree and passes it to bind, which finds sub_name_text and wraps the root and that text view
 * together.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

/** Binds item_sub_pio_layout: one sub-POI cell (its short name) under an address row. */
public final class ItemSubPioLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView subNameText;

  private ItemSubPioLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView subNameText) {
    this.rootView = rootView;
    this.subNameText = subNameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, the view callers add to a parent.
    return rootView;
  }

  @NonNull
  public static ItemSubPioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubPioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_pio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubPioLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sub_name_text;
      // The search covers rootView's descendants, not rootView itself, so a root that itself
      // carried sub_name_text would not match.
      TextView subNameText = ViewBindings.findChildViewById(rootView, id);
      if (subNameText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemSubPioLayoutBinding((FrameLayout) rootView, subNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
