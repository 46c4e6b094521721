/*
 * Gives the identity verification settings screen typed references to its ConstraintLayout root, a
 * text input, a RelativeLayout row, a BaseTitleView and one TextView. inflate loads a layout
 * resource given as a raw id, detached, optionally adds it to the parent, and then calls bind.
 * bind resolves the four children in a fixed order and creates the binding only when all are
 * present. On the first missing child, it throws a NullPointerException that carries that child's
 * resource name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

/**
 * 设置-身份验证
 */
public final class SettingActvityVerifyIdentityBinding implements ViewBinding {
  /**
   * Returned as ConstraintLayout by getRoot; it is the view that bind received, cast to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final BaseTitleView titleView;

  @NonNull
  public final TextView txt1;

  private SettingActvityVerifyIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull RelativeLayout row, @NonNull BaseTitleView titleView,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.editText = editText;
    this.row = row;
    this.titleView = titleView;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActvityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActvityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is referenced by a raw integer id; it must declare the four ids that bind checks
    // and have a ConstraintLayout root.
    View root = inflater.inflate(2131493782, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActvityVerifyIdentityBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so when a lookup returns null and breaks out,
    // id identifies exactly the view that is missing.
    missingId: {
      // editText is bound to the id edit_Text, and txt1 below to Txt1; the letter case of the ids
      // differs from the field names.
      id = R.id.edit_Text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.row;
      RelativeLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.TitleView;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Last required child: if it is absent, the three earlier views were found but no binding is
      // returned.
      id = R.id.Txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new SettingActvityVerifyIdentityBinding((ConstraintLayout) rootView, editText, row,
          titleView, txt1);
    }
    // The numeric id is converted to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
