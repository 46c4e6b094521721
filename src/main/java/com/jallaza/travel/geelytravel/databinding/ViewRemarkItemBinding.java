/*
 * Binds the view_remark_item layout, whose root must be a RelativeLayout, and exposes an icon, a
 * ViewStub and two TextViews. Both inflate overloads end in bind. bind resolves icon, layoutStub,
 * remarkTitle and tvContent in that order and builds the binding only when all four exist.
 * Otherwise it throws NullPointerException naming the first missing id.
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

public final class ViewRemarkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the ViewStub itself, not what it inflates; after ViewStub.inflate replaces the stub in
   * the hierarchy, this field still points at the detached stub.
   */
  @NonNull
  public final ViewStub layoutStub;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final TextView tvContent;

  private ViewRemarkItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ViewStub layoutStub, @NonNull TextView remarkTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.icon = icon;
    this.layoutStub = layoutStub;
    this.remarkTitle = remarkTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRemarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRemarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_remark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRemarkItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters for the error: if icon and tvContent are both missing, only icon is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The stub is found only while it is still in the hierarchy, so bind has to run on the root
      // before the stub is inflated; afterwards this lookup no longer finds a ViewStub under this
      // id.
      id = R.id.layoutStub;
      ViewStub layoutStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutStub == null) {
        break missingId;
      }

      id = R.id.remarkTitle;
      TextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed, so a wrong root
      // type gives ClassCastException, not a missing id.
      return new ViewRemarkItemBinding((RelativeLayout) rootView, icon, layoutStub, remarkTitle,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
