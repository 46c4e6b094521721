/*
 * Binds three required children of a ConstraintLayout-rooted item: two TextViews and a
 * MediumBoldTextView. inflate creates the view tree and delegates to bind, which looks each child
 * up by id and only constructs the binding when all three are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemEmployeeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView;

  @NonNull
  public final TextView textView2;

  private ItemEmployeeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView1, @NonNull MediumBoldTextView mediumBoldTextView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.mediumBoldTextView = mediumBoldTextView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_employee_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so if Medium_bold_text_view is missing, textView4_0ae7 is not searched
    // and the message names Medium_bold_text_view.
    missingId: {
      id = R.id.textView1_0ae4;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.Medium_bold_text_view;
      MediumBoldTextView mediumBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView == null) {
        break missingId;
      }

      id = R.id.textView4_0ae7;
      // The textView2 field is filled from the id textView4_0ae7, so search the layout by that id
      // when tracing this view.
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ItemEmployeeLayoutBinding((ConstraintLayout) rootView, textView1, mediumBoldTextView,
          textView2);
    }
    // Reached only via a break, after which id holds the id of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
