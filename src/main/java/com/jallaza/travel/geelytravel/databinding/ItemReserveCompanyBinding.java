/*
 * Wraps the R.layout.item_reserve_company layout: a RelativeLayout root holding an ImageView,
 * companyIcon, and a TextView, companyName. Both inflate overloads funnel into bind, which looks
 * up the two children in turn. bind returns a binding only when both exist; otherwise it throws
 * for the first one that is absent.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemReserveCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final TextView companyName;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null views.
   */
  private ItemReserveCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView companyIcon, @NonNull TextView companyName) {
    this.rootView = rootView;
    this.companyIcon = companyIcon;
    this.companyName = companyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can still contribute layout params; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reserve_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so it always names the view being checked. If both
    // companyIcon and companyName are missing, the block exits at the first check and the
    // exception names companyIcon.
    missingId: {
      id = R.id.companyIcon;
      ImageView companyIcon = ViewBindings.findChildViewById(rootView, id);
      if (companyIcon == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new ItemReserveCompanyBinding((RelativeLayout) rootView, companyIcon, companyName);
    }
    // Builds the message from the resource name of the failed id, giving a result such as Missing
    // required view with ID: package:id/companyName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
