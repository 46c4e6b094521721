/*
 * Holds typed references to four TextViews inside a LinearLayout root. inflate builds the tree
 * from dialog_confirm_receipt_layout and passes it to bind, which looks the views up by literal
 * integer IDs in a fixed order. A missing view causes a NullPointerException naming its resource,
 * so a returned binding has all four fields set.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class DialogConfirmReceiptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  private DialogConfirmReceiptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_receipt_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmReceiptLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each literal ID is assigned to id and then used for its lookup. A null result breaks out of
    // the block with id still set, so the exception below names exactly that view. Views after the
    // first missing one are never looked up.
    missingId: {
      id = 2131298738;
      TextView firstText = ViewBindings.findChildViewById(rootView, 2131298738);
      if (firstText == null) {
        break missingId;
      }

      id = 2131298779;
      TextView secondText = ViewBindings.findChildViewById(rootView, 2131298779);
      if (secondText == null) {
        break missingId;
      }

      id = 2131298806;
      TextView thirdText = ViewBindings.findChildViewById(rootView, 2131298806);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131298929;
      TextView fourthText = ViewBindings.findChildViewById(rootView, 2131298929);
      if (fourthText == null) {
        break missingId;
      }

      // Reached only when all four TextViews exist; rootView must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new DialogConfirmReceiptLayoutBinding((LinearLayout) rootView, firstText, secondText,
          thirdText, fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
