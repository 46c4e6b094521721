/*
 * Binds the fragment_oa_remark layout: a LinearLayout root with one required LinearLayout
 * descendant. bind looks that descendant up by a fixed numeric id, and inflate calls bind after
 * building the tree.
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

public final class FragmentOaRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout remarkLayout;

  private FragmentOaRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout remarkLayout) {
    this.rootView = rootView;
    this.remarkLayout = remarkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOaRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOaRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_oa_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOaRemarkBinding bind(@NonNull View rootView) {
    // The id is an int literal rather than an R.id field. If no descendant carries it, the error
    // message uses getResourceName on that number, which itself throws Resources.NotFoundException
    // when the number is not a resource of this app.
    int id = 2131297454;
    LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
    if (remarkLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // With a single view there is no labelled block: the check above either throws or falls
    // through to this cast, which throws ClassCastException for a non-LinearLayout root.
    return new FragmentOaRemarkBinding((LinearLayout) rootView, remarkLayout);
  }
}
