/*
 * Binds the view_choose_scene layout, whose RelativeLayout root also serves as sceneLayout and
 * holds an ImageView and a TextView. inflate builds the tree and delegates to bind. bind looks up
 * scene_icon and scene_text and throws naming the first one missing. A returned binding always
 * carries all four references.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ViewChooseSceneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sceneIcon;

  /**
   * Same object as the root: bind assigns the root itself here, so getRoot() and sceneLayout are
   * interchangeable.
   */
  @NonNull
  public final RelativeLayout sceneLayout;

  @NonNull
  public final TextView sceneText;

  private ViewChooseSceneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView sceneIcon,
      @NonNull RelativeLayout sceneLayout, @NonNull TextView sceneText) {
    this.rootView = rootView;
    this.sceneIcon = sceneIcon;
    this.sceneLayout = sceneLayout;
    this.sceneText = sceneText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching is done below on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_choose_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseSceneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.scene_icon;
      ImageView sceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (sceneIcon == null) {
        break missingId;
      }

      // The root is used directly rather than looked up by id, so this step cannot fail and leaves
      // id unchanged.
      RelativeLayout sceneLayout = (RelativeLayout) rootView;

      id = R.id.scene_text;
      // Example: if the icon is found but the text is absent, id stays at R.id.scene_text, so the
      // message names scene_text.
      TextView sceneText = ViewBindings.findChildViewById(rootView, id);
      if (sceneText == null) {
        break missingId;
      }

      return new ViewChooseSceneBinding((RelativeLayout) rootView, sceneIcon, sceneLayout,
          sceneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
