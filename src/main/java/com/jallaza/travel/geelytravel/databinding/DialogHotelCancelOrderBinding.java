/*
 * Binds the hotel order cancellation dialog, a LinearLayout root holding 21 required child views.
 * These include text labels, an EditText for the cancel reason, a RecyclerView of policies and
 * several nested LinearLayouts. inflate creates the tree and hands it to bind. bind resolves every
 * child by id in the same order the fields are declared and passes them to the private constructor
 * in that order. If any id is absent, no instance is built, and a NullPointerException names the
 * first missing id.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class DialogHotelCancelOrderBinding implements ViewBinding {
  /**
   * Root of the cancel dialog. Callers reach it through getRoot, which returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final MediumBoldTextView cancelText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final MediumBoldTextView confirmText;

  @NonNull
  public final MediumBoldTextView feeText;

  @NonNull
  public final TextView hintText;

  /**
   * The only editable view in this binding. Callers read the typed cancel reason from it.
   */
  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final MediumBoldTextView remarkText;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Filled from id cancelContentLayout rather than contentLayout, unlike most fields here, whose
   * names match their ids.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Only the RecyclerView reference is held here. Its adapter and layout manager are not set by
   * this class.
   */
  @NonNull
  public final RecyclerView policyList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView deadlineText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow the field declaration order and the lookup order in bind. A new view has to
   * be added in the same position in all three places, or arguments of the same type can be
   * swapped silently.
   */
  private DialogHotelCancelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull MediumBoldTextView cancelText,
      @NonNull TextView amountText, @NonNull TextView dateText,
      @NonNull MediumBoldTextView confirmText, @NonNull MediumBoldTextView feeText,
      @NonNull TextView hintText, @NonNull EditText reasonInput,
      @NonNull MediumBoldTextView remarkText, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout optionLayout, @NonNull TextView noteText,
      @NonNull LinearLayout reasonLayout, @NonNull TextView statusText,
      @NonNull RecyclerView policyList, @NonNull TextView subtitleText,
      @NonNull TextView refundText, @NonNull TextView deadlineText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.cancelText = cancelText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.confirmText = confirmText;
    this.feeText = feeText;
    this.hintText = hintText;
    this.reasonInput = reasonInput;
    this.remarkText = remarkText;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.optionLayout = optionLayout;
    this.noteText = noteText;
    this.reasonLayout = reasonLayout;
    this.statusText = statusText;
    this.policyList = policyList;
    this.subtitleText = subtitleText;
    this.refundText = refundText;
    this.deadlineText = deadlineText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotelCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotelCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflater never attaches the view.
    // attachToParent is handled by the addView call below, which requires parent to be non-null
    // when the flag is true.
    View root = inflater.inflate(R.layout.dialog_hotel_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotelCancelOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each of the 21 lookups sets id before searching, so whichever lookup breaks out leaves its
    // own id for the error message.
    missingId: {
      id = R.id.actionLayout;
      // findChildViewById is generic, so a view that has this id but is not a LinearLayout throws
      // ClassCastException at this assignment instead of returning null.
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.cancelText;
      MediumBoldTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      MediumBoldTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.feeText;
      MediumBoldTextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.reasonInput;
      EditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.remarkText;
      MediumBoldTextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The layout id is cancelContentLayout, while the local variable and field are called
      // contentLayout.
      id = R.id.cancelContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.reasonLayout;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.policyList;
      RecyclerView policyList = ViewBindings.findChildViewById(rootView, id);
      if (policyList == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.refundText;
      TextView refundText = ViewBindings.findChildViewById(rootView, id);
      if (refundText == null) {
        break missingId;
      }

      id = R.id.deadlineText;
      TextView deadlineText = ViewBindings.findChildViewById(rootView, id);
      if (deadlineText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new DialogHotelCancelOrderBinding((LinearLayout) rootView, actionLayout, cancelText,
          amountText, dateText, confirmText, feeText, hintText, reasonInput, remarkText,
          buttonLayout, contentLayout, footerLayout, optionLayout, noteText, reasonLayout,
          statusText, policyList, subtitleText, refundText, deadlineText, titleText);
    }
    // Only the first missing view is reported. For example, if policyList is absent, the message
    // names policyList, and subtitleText through titleText are never checked, so other missing
    // views show up only on later runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
