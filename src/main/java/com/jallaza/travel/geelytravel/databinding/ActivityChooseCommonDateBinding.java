/*
 * Gives typed access to the activity_choose_common_date layout under a RelativeLayout root. Its
 * children are a ClearEditText, an ImageView, an IndexableLayout and two LinearLayouts. inflate
 * inflates the layout and passes the root to bind. bind finds the five children in order and
 * either builds the binding or throws, naming the first id not found. Some fields read from ids
 * with different names: imageView comes from R.id.Image_view and linearLayout2 from
 * R.id.footer_layout.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ClearEditText;
import com.jallaza.travel.geelytravel.widget.indexrv.IndexableLayout;

public final class ActivityChooseCommonDateBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so only trees with that root type can be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Private; the fields are set once here, from views bind has already checked to be non-null.
   */
  private ActivityChooseCommonDateBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText editText, @NonNull ImageView imageView,
      @NonNull IndexableLayout indexableLayout, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView = imageView;
    this.indexableLayout = indexableLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCommonDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added to it with
   * addView.
   */
  @NonNull
  public static ActivityChooseCommonDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_common_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for error reporting. For example, if editText_029d and Image_view are found but
   * indexableLayout is not, id still holds R.id.indexableLayout when the block is left, so the
   * exception names it and the two LinearLayout lookups never run.
   */
  @NonNull
  public static ActivityChooseCommonDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText_029d;
      ClearEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.Image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded.
      return new ActivityChooseCommonDateBinding((RelativeLayout) rootView, editText, imageView,
          indexableLayout, linearLayout1, linearLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
