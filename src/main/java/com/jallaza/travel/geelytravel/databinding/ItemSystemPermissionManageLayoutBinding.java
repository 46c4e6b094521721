/*
 * Holds typed references to the five children of the item_system_permission_manage_layout
 * ConstraintLayout: an icon, a plain View line1, a detail TextView, a MediumBoldTextView title and
 * a status TextView. inflate creates the layout and routes through bind. bind resolves the
 * children one at a time in a fixed order and stops at the first missing one, throwing
 * NullPointerException with that ID's resource name. The root is kept private and exposed only
 * through getRoot.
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
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemSystemPermissionManageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView permissionDetailContent;

  @NonNull
  public final MediumBoldTextView permissionTitle;

  @NonNull
  public final TextView tvManageStatus;

  private ItemSystemPermissionManageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull View line1, @NonNull TextView permissionDetailContent,
      @NonNull MediumBoldTextView permissionTitle, @NonNull TextView tvManageStatus) {
    this.rootView = rootView;
    this.icon = icon;
    this.line1 = line1;
    this.permissionDetailContent = permissionDetailContent;
    this.permissionTitle = permissionTitle;
    this.tvManageStatus = tvManageStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemPermissionManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemPermissionManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added by hand
    // below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_system_permission_manage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemPermissionManageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is iv_permission_icon, line1, permission_detail_content, permission_title,
    // tv_manage_status; e.g. with only the last two absent, the message names permission_title.
    missingId: {
      id = R.id.iv_permission_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 is typed as plain View, so any view class found under this ID is accepted.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.permission_detail_content;
      TextView permissionDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (permissionDetailContent == null) {
        break missingId;
      }

      id = R.id.permission_title;
      // The generic lookup result is assigned to MediumBoldTextView, so a view of another class
      // under permission_title fails with ClassCastException at this assignment instead of
      // producing null.
      MediumBoldTextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_manage_status;
      TextView tvManageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvManageStatus == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, so a wrong root type is
      // reported as ClassCastException, not as a missing ID.
      return new ItemSystemPermissionManageLayoutBinding((ConstraintLayout) rootView, icon, line1,
          permissionDetailContent, permissionTitle, tvManageStatus);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
