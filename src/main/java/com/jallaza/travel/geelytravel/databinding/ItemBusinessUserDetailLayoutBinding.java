/*
 * Binds the item_business_user_detail_layout layout. inflate builds the view tree from that
 * resource and hands its root to bind. bind looks up the two required children by id and wraps
 * them, with the root, in a holder of final fields. If either child is missing, construction stops
 * with a NullPointerException that names the absent id.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemBusinessUserDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MediumBoldTextView txtTitle;

  private ItemBusinessUserDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull MediumBoldTextView txtTitle) {
    this.rootView = rootView;
    this.textView = textView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessUserDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so the
    // caller must supply params when adding the view to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessUserDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build params for that parent without attaching
    // the view; attaching happens below only when asked, and a true flag with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.item_business_user_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessUserDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.textView;
      // findChildViewById searches only the root's descendants, and its generic result is cast on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MediumBoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemBusinessUserDetailLayoutBinding((ConstraintLayout) rootView, textView,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
