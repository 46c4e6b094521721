/*
 * Binds the R.layout.item_receipt_history_time tree, rooted at a LinearLayout, to a
 * RelativeLayout, two MediumBoldTextView fields and two TextView fields. The inflate overloads
 * create the tree and pass it to bind. bind resolves the five ids in order and stops at the first
 * missing one, reporting its resource name through a NullPointerException. Otherwise it casts the
 * root and returns a fully populated binding.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemPersonalInfoOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MediumBoldTextView mediumBoldTextA;

  @NonNull
  public final MediumBoldTextView mediumBoldTextB;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  private ItemPersonalInfoOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull MediumBoldTextView mediumBoldTextA,
      @NonNull MediumBoldTextView mediumBoldTextB, @NonNull TextView textA,
      @NonNull TextView textB) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.mediumBoldTextA = mediumBoldTextA;
    this.mediumBoldTextB = mediumBoldTextB;
    this.textA = textA;
    this.textB = textB;
  }

  /**
   * Returns the same root object that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInfoOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller must attach the returned root itself; with true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemPersonalInfoOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receipt_history_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInfoOrganizationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, after a break, it holds the id that failed. For
    // example, a missing R.id.Text_a leaves id at that value, and R.id.TextB is never searched.
    missingId: {
      id = R.id.relativeLayout_071f;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.medium_bold_text_a;
      MediumBoldTextView mediumBoldTextA = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextA == null) {
        break missingId;
      }

      id = R.id.medium_bold_text_b;
      MediumBoldTextView mediumBoldTextB = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextB == null) {
        break missingId;
      }

      id = R.id.Text_a;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.TextB;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      // Runs only after all five lookups returned non-null views; a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ItemPersonalInfoOrganizationBinding((LinearLayout) rootView, relativeLayout,
          mediumBoldTextA, mediumBoldTextB, textA, textB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
