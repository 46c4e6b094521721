/*
 * Binds the common_item_mode_edit layout: a LinearLayout root with an EditText for input and an
 * ImageView. Callers use inflate to build the views, or bind on an existing root. bind requires
 * both children to be present and stops at the first one missing. Instances are immutable, since
 * every field is final and set only by the private constructor.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class CommonItemModeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final ImageView img_icon;

  private CommonItemModeEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputText, @NonNull ImageView imgIcon) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    // The public field is named img_icon while the constructor argument is imgIcon; code outside
    // uses img_icon.
    this.img_icon = imgIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemModeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemModeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_item_mode_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemModeEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The EditText is looked up first. If it is missing, the ImageView is never searched for, and
    // the exception names the EditText id.
    missingId: {
      id = 2131296911;
      EditText etInputText = ViewBindings.findChildViewById(rootView, id);
      if (etInputText == null) {
        break missingId;
      }

      id = 2131297312;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The LinearLayout cast is a precondition on the layout root; both children are already
      // known to be non-null here.
      return new CommonItemModeEditBinding((LinearLayout) rootView, etInputText, imgIcon);
    }
    // id holds whichever lookup broke out of the block, so the thrown message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
