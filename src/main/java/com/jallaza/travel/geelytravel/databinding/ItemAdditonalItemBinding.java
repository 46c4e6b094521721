/*
 * Binds a LinearLayout root inflated from holder_fragment_tip_trip, together with a container
 * LinearLayout and two TextViews below it. Both inflate overloads delegate to bind, which finds
 * the three views in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class ItemAdditonalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.ContainerLayout, whose capital C differs from the field name.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView firstTextView;

  /**
   * Bound from R.id.Second_text_view; firstTextView comes from R.id.first_TextView.
   */
  @NonNull
  public final TextView secondTextView;

  private ItemAdditonalItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects. Attachment,
    // when requested, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_fragment_tip_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditonalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ContainerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.first_TextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      // Example: if the first two views exist but this one does not, id still holds
      // R.id.Second_text_view at the break, and the message ends with that id's resource name.
      id = R.id.Second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      return new ItemAdditonalItemBinding((LinearLayout) rootView, containerLayout, firstTextView,
          secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
