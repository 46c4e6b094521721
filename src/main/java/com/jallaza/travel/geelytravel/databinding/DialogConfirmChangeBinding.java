/*
 * Holds typed references to a layout with a RelativeLayout root containing one LinearLayout and
 * seven TextViews. inflate builds the tree from dialog_confirm_change and passes it to bind, which
 * finds the eight children by literal integer IDs in a fixed order. The first one missing is named
 * in a NullPointerException, and none of the views found before it are kept.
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

public final class DialogConfirmChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  private DialogConfirmChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_change, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmChangeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups stop at the first null. If contentLayout and firstText are found but secondText is
    // not, id then holds the third literal ID, and that resource is the one reported, even if
    // later views are also missing.
    missingId: {
      id = 2131297601;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131297601);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131299164;
      TextView firstText = ViewBindings.findChildViewById(rootView, 2131299164);
      if (firstText == null) {
        break missingId;
      }

      id = 2131299255;
      TextView secondText = ViewBindings.findChildViewById(rootView, 2131299255);
      if (secondText == null) {
        break missingId;
      }

      id = 2131299404;
      TextView thirdText = ViewBindings.findChildViewById(rootView, 2131299404);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131299529;
      TextView fourthText = ViewBindings.findChildViewById(rootView, 2131299529);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131299563;
      TextView fifthText = ViewBindings.findChildViewById(rootView, 2131299563);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131299591;
      TextView sixthText = ViewBindings.findChildViewById(rootView, 2131299591);
      if (sixthText == null) {
        break missingId;
      }

      // The same literal ID is used for secondText in DialogChooseBusinessTripTypeLayoutBinding.
      // Each bind searches only the tree passed to it, so the two do not clash.
      id = 2131299779;
      TextView seventhText = ViewBindings.findChildViewById(rootView, 2131299779);
      if (seventhText == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; rootView must be a RelativeLayout or the cast
      // fails.
      return new DialogConfirmChangeBinding((RelativeLayout) rootView, contentLayout, firstText,
          secondText, thirdText, fourthText, fifthText, sixthText, seventhText);
    }
    // getResourceName converts the stored integer into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
