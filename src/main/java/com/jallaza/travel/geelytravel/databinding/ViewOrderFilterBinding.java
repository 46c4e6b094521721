/*
 * Binds the view_order_filter layout's nine required child views, three LinearLayouts, three
 * TextViews and three ImageViews, to typed final fields over a LinearLayout root. Callers either
 * use inflate, which builds the tree, optionally adds it to a parent and then calls bind, or call
 * bind directly on an existing view. bind looks up each child by id in a fixed order and
 * constructs the binding only when all nine are present; otherwise it throws before any instance
 * exists, so a binding never holds a null field.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ViewOrderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstFilterLayout;

  @NonNull
  public final LinearLayout secondFilterLayout;

  @NonNull
  public final LinearLayout thirdFilterLayout;

  @NonNull
  public final TextView firstFilterText;

  @NonNull
  public final ImageView firstFilterIcon;

  @NonNull
  public final TextView secondFilterText;

  @NonNull
  public final ImageView secondFilterIcon;

  @NonNull
  public final TextView thirdFilterText;

  @NonNull
  public final ImageView thirdFilterIcon;

  /**
   * Arguments come as the three layouts first, then the text and icon pairs, matching the order
   * bind looks them up; the parameters are positional, so reordering one side without the other
   * would silently swap views of the same type.
   */
  private ViewOrderFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstFilterLayout, @NonNull LinearLayout secondFilterLayout,
      @NonNull LinearLayout thirdFilterLayout, @NonNull TextView firstFilterText,
      @NonNull ImageView firstFilterIcon, @NonNull TextView secondFilterText,
      @NonNull ImageView secondFilterIcon, @NonNull TextView thirdFilterText,
      @NonNull ImageView thirdFilterIcon) {
    this.rootView = rootView;
    this.firstFilterLayout = firstFilterLayout;
    this.secondFilterLayout = secondFilterLayout;
    this.thirdFilterLayout = thirdFilterLayout;
    this.firstFilterText = firstFilterText;
    this.firstFilterIcon = firstFilterIcon;
    this.secondFilterText = secondFilterText;
    this.secondFilterIcon = secondFilterIcon;
    this.thirdFilterText = thirdFilterText;
    this.thirdFilterIcon = thirdFilterIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so root is the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.view_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing id wins: lookups run in a fixed order and break out at the first null, so
    // if both secondFilterText and thirdFilterIcon are absent, only secondFilterText is reported.
    missingId: {
      id = R.id.firstFilterLayout;
      LinearLayout firstFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstFilterLayout == null) {
        break missingId;
      }

      id = R.id.secondFilterLayout;
      LinearLayout secondFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFilterLayout == null) {
        break missingId;
      }

      id = R.id.thirdFilterLayout;
      LinearLayout thirdFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdFilterLayout == null) {
        break missingId;
      }

      id = R.id.firstFilterText;
      TextView firstFilterText = ViewBindings.findChildViewById(rootView, id);
      if (firstFilterText == null) {
        break missingId;
      }

      id = R.id.firstFilterIcon;
      ImageView firstFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstFilterIcon == null) {
        break missingId;
      }

      id = R.id.secondFilterText;
      TextView secondFilterText = ViewBindings.findChildViewById(rootView, id);
      if (secondFilterText == null) {
        break missingId;
      }

      id = R.id.secondFilterIcon;
      ImageView secondFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondFilterIcon == null) {
        break missingId;
      }

      id = R.id.thirdFilterText;
      TextView thirdFilterText = ViewBindings.findChildViewById(rootView, id);
      if (thirdFilterText == null) {
        break missingId;
      }

      id = R.id.thirdFilterIcon;
      ImageView thirdFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdFilterIcon == null) {
        break missingId;
      }

      // The rootView cast is deferred to here; bind accepts any View, and a root that is not a
      // LinearLayout throws ClassCastException only after all nine lookups succeed.
      return new ViewOrderFilterBinding((LinearLayout) rootView, firstFilterLayout,
          secondFilterLayout, thirdFilterLayout, firstFilterText, firstFilterIcon, secondFilterText,
          secondFilterIcon, thirdFilterText, thirdFilterIcon);
    }
    // Reached only through a break; id still names the lookup that returned null, and the
    // exception message appends its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
