package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

public final class ActivityReceiptListBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final FrameLayout flContentInvoiceOrderList;

  private ActivityReceiptListBinding(@NonNull GeelyTravelLinearLayout rootView, @NonNull FrameLayout flContentInvoiceOrderList) {
    this.rootView = rootView;
    this.flContentInvoiceOrderList = flContentInvoiceOrderList;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receipt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_content_invoice_order_list;
      FrameLayout flContentInvoiceOrderList = ViewBindings.findChildViewById(rootView, id);
      if (flContentInvoiceOrderList == null) {
        break missingId;
      }

      return new ActivityReceiptListBinding((GeelyTravelLinearLayout) rootView, flContentInvoiceOrderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
