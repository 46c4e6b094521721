/*
 * Binds a LinearLayout root from R.layout.popup_select_company_layout to a Button, an ImageView,
 * an inner LinearLayout, a RecyclerView and a SmartRefreshLayout from the
 * com.scwang.smart.refresh.layout package. inflate builds the tree and passes it to bind, which
 * resolves the five children in order. bind throws with the first missing ID, so an instance
 * exists only when all five are present.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopupSelectCompanyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PopupSelectCompanyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull ImageView closeImage,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.closeImage = closeImage;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the branch below attaches, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_select_company_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectCompanyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      // This ID is a literal integer while the other four use R.id constants; findChildViewById
      // treats both forms as plain int resource IDs.
      id = 2131296466;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // R.id.Image is the same constant that PopupAirticketPolicyBinding reads into its image
      // field; here the view is stored as closeImage.
      id = R.id.Image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.linear_layout_053a;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycler_view_0817;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.RefreshLayout;
      // Like the other children, this one is found only by ID, so a view of another class under
      // RefreshLayout fails with ClassCastException rather than the missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast can throw ClassCastException after all five children were found.
      return new PopupSelectCompanyLayoutBinding((LinearLayout) rootView, confirmButton, closeImage,
          container, recyclerView, refreshLayout);
    }
    // id still holds the ID of the failed lookup, including the literal one, and getResourceName
    // throws Resources.NotFoundException if that ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
