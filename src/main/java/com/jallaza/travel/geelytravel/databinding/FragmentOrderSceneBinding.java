/*
 * Binds the fragment_order_scene layout: a LinearLayout root with one required LinearLayout
 * descendant whose id is sceneLayout. inflate builds the tree and calls bind, which throws naming
 * that id if the descendant is absent.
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

public final class FragmentOrderSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sceneLayout;

  private FragmentOrderSceneBinding(@NonNull LinearLayout rootView,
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
  public static FragmentOrderSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSceneBinding bind(@NonNull View rootView) {
    // The id is the camelCase R.id.sceneLayout, so the layout must declare exactly that name. With
    // only one lookup, a direct throw replaces the labelled block used for layouts with several
    // views.
    int id = R.id.sceneLayout;
    LinearLayout sceneLayout = ViewBindings.findChildViewById(rootView, id);
    if (sceneLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ClassCastException here means the layout's root is not a LinearLayout, even though the
    // sceneLayout lookup succeeded.
    return new FragmentOrderSceneBinding((LinearLayout) rootView, sceneLayout);
  }
}
