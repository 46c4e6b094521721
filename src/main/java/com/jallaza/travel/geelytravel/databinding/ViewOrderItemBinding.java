/*
 * Wraps the view_order_item layout, rooted in a RelativeLayout, with references to its icon, a
 * ViewStub and two text views. inflate creates the layout and hands it to bind, which finds each
 * child in turn and throws on the first one missing, so an instance exists only when all four were
 * found.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ViewOrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * Holds the stub itself. Once the stub is inflated it leaves the hierarchy, and its content is
   * reached through the view that ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub stubView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private ViewOrderItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
      @NonNull ViewStub stubView, @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.stubView = stubView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. addView below attaches the root, and it
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.icon_iv;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.stub;
      ViewStub stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ViewOrderItemBinding((RelativeLayout) rootView, iconView, stubView, titleText,
          valueText);
    }
    // Reached only through a break, with id naming the first child not found. If only value_text
    // is absent, the message carries its full resource name, ending in :id/value_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
