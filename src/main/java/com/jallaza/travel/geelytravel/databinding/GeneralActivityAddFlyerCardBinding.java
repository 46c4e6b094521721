/*
 * Binds general_activity_add_flyer_card, a LinearLayout root with an EditText, an ImageView, a
 * BaseTitleView and a TextView. bind checks these children in that order by literal ids. It throws
 * with the resource name of the first one that is absent. Both inflate overloads end in bind.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class GeneralActivityAddFlyerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final BaseTitleView titleView;

  @NonNull
  public final TextView hintText;

  private GeneralActivityAddFlyerCardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputEdit, @NonNull ImageView iconImage, @NonNull BaseTitleView titleView,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.iconImage = iconImage;
    this.titleView = titleView;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralActivityAddFlyerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralActivityAddFlyerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The explicit addView attaches instead, and it requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.general_activity_add_flyer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralActivityAddFlyerCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId:
    {
      // The edit flyer card binding uses the first three ids here in the same order and with the
      // same types.
      id = 2131296903;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = 2131297274;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131298592;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The edit flyer card binding binds this same id as labelTwo.
      id = 2131299496;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // If the layout's root is of another type, the cast to LinearLayout throws
      // ClassCastException.
      return new GeneralActivityAddFlyerCardBinding((LinearLayout) rootView, inputEdit, iconImage,
          titleView, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
