/*
 * Wraps the R.layout.item_system_permission_manage_layout layout as a RelativeLayout root with one
 * TextView, indexText. It has the same shape and id as ItemReserveSearchIndexCityBinding but
 * inflates a different layout. Both inflate overloads route through bind, which returns the
 * binding or throws naming the missing id.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemReserveSearchIndexCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.indexText, so any layout handed to bind must contain a TextView with that
   * id.
   */
  @NonNull
  public final TextView indexText;

  private ItemReserveSearchIndexCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView indexText) {
    this.rootView = rootView;
    this.indexText = indexText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveSearchIndexCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot to a container and provide its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveSearchIndexCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. The addView below
    // attaches only for attachToParent true and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_system_permission_manage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveSearchIndexCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indexText;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root element is a
      // RelativeLayout.
      return new ItemReserveSearchIndexCompanyBinding((RelativeLayout) rootView, indexText);
    }
    // Reached only after the break, so id is the id that returned null, and its resource name
    // becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
