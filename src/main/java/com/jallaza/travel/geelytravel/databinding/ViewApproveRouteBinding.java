/*
 * Binds the view_approve_route layout: the root LinearLayout, a TextView and a SuperScriptView,
 * each found once by id. Inflating goes through bind, which checks route_text before script_view
 * and throws on the first one missing. A returned binding therefore always holds all three views.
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
import com.jallaza.travel.geelytravel.widget.SuperScriptView;

public final class ViewApproveRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView routeText;

  @NonNull
  public final SuperScriptView scriptView;

  private ViewApproveRouteBinding(@NonNull LinearLayout rootView, @NonNull TextView routeText,
      @NonNull SuperScriptView scriptView) {
    this.rootView = rootView;
    this.routeText = routeText;
    this.scriptView = scriptView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApproveRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApproveRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added by hand below when
    // attachToParent is set, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_approve_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApproveRouteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.route_text;
      TextView routeText = ViewBindings.findChildViewById(rootView, id);
      if (routeText == null) {
        break missingId;
      }

      id = R.id.script_view;
      // Reached only when routeText exists; if both children are absent, the error names
      // route_text because the first failure ends the block.
      SuperScriptView scriptView = ViewBindings.findChildViewById(rootView, id);
      if (scriptView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ViewApproveRouteBinding((LinearLayout) rootView, routeText, scriptView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
