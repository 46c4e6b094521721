/*
 * Wraps the plane order scene layout: a LinearLayout root with one required child, sceneLayout.
 * inflate expands R.layout.fragment_plane_order_scene and passes the root to bind. bind looks up
 * that single child and builds the binding, or throws if the child is absent.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class FragmentPlaneOrderSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sceneLayout;

  private FragmentPlaneOrderSceneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sceneLayout) {
    this.rootView = rootView;
    this.sceneLayout = sceneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaneOrderSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaneOrderSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plane_order_scene, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaneOrderSceneBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block. The null check throws directly and names the
    // id through getResourceName.
    int id = 2131297460;
    LinearLayout sceneLayout = ViewBindings.findChildViewById(rootView, id);
    if (sceneLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The lookup runs before this cast, so a missing child is reported before a root that is not a
    // LinearLayout.
    return new FragmentPlaneOrderSceneBinding((LinearLayout) rootView, sceneLayout);
  }
}
