/*
 * Wraps the view_order_transfer layout, a LinearLayout root with one text view. inflate creates
 * the layout and passes it to bind, which throws if the text view is missing, so transferText is
 * always set on a returned instance.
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

public final class ViewOrderTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transferText;

  private ViewOrderTransferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transferText) {
    this.rootView = rootView;
    this.transferText = transferText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is added at most once, by addView below. addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.transfer_tv;
      TextView transferText = ViewBindings.findChildViewById(rootView, id);
      if (transferText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewOrderTransferBinding((LinearLayout) rootView, transferText);
    }
    // getResourceName gives the package:type/entry form of transfer_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
