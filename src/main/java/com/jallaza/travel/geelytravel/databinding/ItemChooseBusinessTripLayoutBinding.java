/*
 * Binds item_choose_business_trip_layout, a ConstraintLayout, to six text views, one of them typed
 * MediumBoldTextView. inflate creates the tree from the layout resource and passes the root to
 * bind. bind resolves the children in field order, five through R.id constants and one through a
 * literal integer id. It returns the holder or throws for the first missing view.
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

public final class ItemChooseBusinessTripLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id R.id.title_text_0867, not from an id matching the field name.
   */
  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView copyTv2;

  @NonNull
  public final TextView copyTv3;

  /**
   * The one field typed MediumBoldTextView; the view under its id must be of that type or the
   * assignment in bind fails.
   */
  @NonNull
  public final MediumBoldTextView copyTv4;

  @NonNull
  public final TextView copyTv5;

  @NonNull
  public final TextView tvTip;

  private ItemChooseBusinessTripLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copyTv, @NonNull TextView copyTv2, @NonNull TextView copyTv3,
      @NonNull MediumBoldTextView copyTv4, @NonNull TextView copyTv5, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.copyTv = copyTv;
    this.copyTv2 = copyTv2;
    this.copyTv3 = copyTv3;
    this.copyTv4 = copyTv4;
    this.copyTv5 = copyTv5;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBusinessTripLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBusinessTripLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root. It is added to
    // parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_business_trip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBusinessTripLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title_text_0867;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.copyTv2;
      TextView copyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (copyTv2 == null) {
        break missingId;
      }

      id = R.id.copyTv3;
      TextView copyTv3 = ViewBindings.findChildViewById(rootView, id);
      if (copyTv3 == null) {
        break missingId;
      }

      // This lookup uses a literal id, but on failure the reported name still comes from the
      // resources.
      id = 2131298735;
      MediumBoldTextView copyTv4 = ViewBindings.findChildViewById(rootView, id);
      if (copyTv4 == null) {
        break missingId;
      }

      id = R.id.copyTv5;
      TextView copyTv5 = ViewBindings.findChildViewById(rootView, id);
      if (copyTv5 == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemChooseBusinessTripLayoutBinding((ConstraintLayout) rootView, copyTv, copyTv2,
          copyTv3, copyTv4, copyTv5, tvTip);
    }
    // For example, if copyTv through copyTv3 are found but copyTv4 is not, id holds the literal
    // set above and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
