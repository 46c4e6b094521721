/*
 * Binds the item_child_invoice_history_layout layout to typed fields. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up ten required child views by
 * id and wraps them, together with the root, in one holder whose fields are all final. Callers
 * that already have the tree can skip inflate and call bind directly. The constructor is private,
 * and bind either returns a binding whose lookups all passed their null checks or throws, so
 * callers never see a partly filled binding.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemChildInvoiceHistoryLayoutBinding implements ViewBinding {
  /**
   * The top of the bound tree. It is the same object that bind stores in clItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * Not found by id: bind fills it with the root view itself, so clItem and getRoot() refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView invoiceImg;

  @NonNull
  public final View invoiceLine;

  @NonNull
  public final TextView invoiceTypeTv;

  @NonNull
  public final TextView invoiceTypeTv2;

  @NonNull
  public final TextView invoicedTypeTv;

  @NonNull
  public final TextView invoicedTypeTv3;

  @NonNull
  public final TextView invoicedTypeTv4;

  @NonNull
  public final TextView invoicedTypeTv5;

  /**
   * Private, so instances come only from bind, after every lookup there has returned a non-null
   * view.
   */
  private ItemChildInvoiceHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull ConstraintLayout clItem,
      @NonNull ImageView invoiceImg, @NonNull View invoiceLine, @NonNull TextView invoiceTypeTv,
      @NonNull TextView invoiceTypeTv2, @NonNull TextView invoicedTypeTv,
      @NonNull TextView invoicedTypeTv3, @NonNull TextView invoicedTypeTv4,
      @NonNull TextView invoicedTypeTv5) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.clItem = clItem;
    this.invoiceImg = invoiceImg;
    this.invoiceLine = invoiceLine;
    this.invoiceTypeTv = invoiceTypeTv;
    this.invoiceTypeTv2 = invoiceTypeTv2;
    this.invoicedTypeTv = invoicedTypeTv;
    this.invoicedTypeTv3 = invoicedTypeTv3;
    this.invoicedTypeTv4 = invoicedTypeTv4;
    this.invoicedTypeTv5 = invoicedTypeTv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildInvoiceHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent the root gets no layout params from a container and is
    // added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildInvoiceHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it. The call then returns the layout's own root rather than parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.item_child_invoice_history_layout, parent, false);
    if (attachToParent) {
      // The root is added only on request and only after inflation; this branch requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildInvoiceHistoryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = 2131296471;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296475;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // here, after both buttons have been checked but before the image is.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = 2131297412;
      ImageView invoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (invoiceImg == null) {
        break missingId;
      }

      id = 2131297497;
      View invoiceLine = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLine == null) {
        break missingId;
      }

      id = 2131298853;
      TextView invoiceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeTv == null) {
        break missingId;
      }

      id = 2131298879;
      TextView invoiceTypeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeTv2 == null) {
        break missingId;
      }

      id = 2131298888;
      TextView invoicedTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (invoicedTypeTv == null) {
        break missingId;
      }

      id = 2131298994;
      TextView invoicedTypeTv3 = ViewBindings.findChildViewById(rootView, id);
      if (invoicedTypeTv3 == null) {
        break missingId;
      }

      id = 2131299826;
      TextView invoicedTypeTv4 = ViewBindings.findChildViewById(rootView, id);
      if (invoicedTypeTv4 == null) {
        break missingId;
      }

      id = 2131299828;
      TextView invoicedTypeTv5 = ViewBindings.findChildViewById(rootView, id);
      if (invoicedTypeTv5 == null) {
        break missingId;
      }

      return new ItemChildInvoiceHistoryLayoutBinding((ConstraintLayout) rootView, firstButton,
          secondButton, clItem, invoiceImg, invoiceLine, invoiceTypeTv, invoiceTypeTv2,
          invoicedTypeTv, invoicedTypeTv3, invoicedTypeTv4, invoicedTypeTv5);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, if both
    // buttons are found but invoiceImg is not, id holds the invoiceImg id and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
