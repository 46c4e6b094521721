/*
 * Holds activity_system_permission_manage, whose root is a GeelyTravelLinearLayout and whose
 * single required child is the permission RecyclerView. inflate builds the tree and bind finds
 * that one child. The labeled block therefore holds just one check, and when the exception is
 * thrown id can only name permission_list.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

public final class ActivitySystemPermissionManageBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final RecyclerView permissionList;

  /**
   * Private; bind passes it the cast root and the found list.
   */
  private ActivitySystemPermissionManageBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull RecyclerView permissionList) {
    this.rootView = rootView;
    this.permissionList = permissionList;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; parent still supplies LayoutParams, and
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_system_permission_manage, parent, false);
    // addView runs on parent with no null check, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemPermissionManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.permission_list;
      RecyclerView permissionList = ViewBindings.findChildViewById(rootView, id);
      if (permissionList == null) {
        break missingId;
      }

      // The root must be a GeelyTravelLinearLayout or the cast throws ClassCastException.
      return new ActivitySystemPermissionManageBinding((GeelyTravelLinearLayout) rootView,
          permissionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
