/*
 * Binds the item_travel_text layout, rooted in a RelativeLayout, to an image view, a text view and
 * the root itself. inflate builds the tree and calls bind. bind looks up the image and text
 * children by id. It exposes the root twice, as getRoot and as the public layout field. A missing
 * child makes bind throw a NullPointerException naming its id.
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

public final class ItemSettingChooseSceneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the same object as rootView and is set from a cast in bind rather than from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView textView;

  private ItemSettingChooseSceneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout layout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layout = layout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingChooseSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingChooseSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; addView below does it only on request, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_travel_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingChooseSceneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, so when both children are missing the error names
      // imageView_0465.
      id = R.id.imageView_0465;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root view itself is also exposed as a field
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.textView_0d57;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // layout and the first argument are the same RelativeLayout, so changes through either field
      // affect one view.
      return new ItemSettingChooseSceneBinding((RelativeLayout) rootView, imageView, layout,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
