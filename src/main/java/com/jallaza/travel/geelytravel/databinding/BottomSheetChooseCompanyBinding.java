/*
 * Binds the bottom_sheet_choose_company resource to typed fields: a RelativeLayout sheet with a
 * title, back icon, text input, a frame, an indexed list and an empty hint. inflate expands the
 * layout and passes its root to bind. bind resolves each child by ID in a fixed order, building
 * the holder only when all six exist and otherwise throwing with the first missing resource name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;
import com.jallaza.travel.geelytravel.widget.indexrv.IndexableLayout;

public final class BottomSheetChooseCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editView;

  /**
   * Found under the container ID rather than one named after this field.
   */
  @NonNull
  public final FrameLayout fragIndexableLayout;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private BottomSheetChooseCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editView, @NonNull FrameLayout fragIndexableLayout,
      @NonNull IndexableLayout indexableLayout, @NonNull ImageView ivBack,
      @NonNull TextView tvEmptyHint, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.editView = editView;
    this.fragIndexableLayout = fragIndexableLayout;
    this.indexableLayout = indexableLayout;
    this.ivBack = ivBack;
    this.tvEmptyHint = tvEmptyHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChooseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have no container to build params for, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_choose_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChooseCompanyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id unchanged, so the throw after the block reports
    // exactly that ID; for example, with editView and container found but indexableLayout absent,
    // the message names indexableLayout.
    missingId: {
      id = R.id.editView;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout fragIndexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragIndexableLayout == null) {
        break missingId;
      }

      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even after all children were found.
      return new BottomSheetChooseCompanyBinding((RelativeLayout) rootView, editView,
          fragIndexableLayout, indexableLayout, ivBack, tvEmptyHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
