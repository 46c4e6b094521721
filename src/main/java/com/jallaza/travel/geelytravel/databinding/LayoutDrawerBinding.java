/*
 * Binds a view tree whose root is a LinearLayout and gives typed access to its FrameLayout child
 * with ID frameContainer. Both inflate overloads end in bind, which either builds the binding or
 * throws an exception naming the missing ID. The root is stored twice, once privately for getRoot
 * and once publicly as layoutDrawer.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class LayoutDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDrawer;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private LayoutDrawerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDrawer,
      @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.layoutDrawer = layoutDrawer;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the returned root is always the inflated view
    // and not the parent. The flag is applied on the next lines instead.
    View root = inflater.inflate(R.layout.layout_physical_room_popup_window, parent, false);
    // If attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself becomes layoutDrawer, so it needs no lookup. A root that is not a
      // LinearLayout throws ClassCastException before any child is searched.
      LinearLayout layoutDrawer = (LinearLayout) rootView;

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      return new LayoutDrawerBinding(layoutDrawer, layoutDrawer, frameContainer);
    }
    // id still holds the last ID tried, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
