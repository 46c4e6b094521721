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

public final class ActivityAddReceiptTitleBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final FrameLayout addReceiptTitle;

  private ActivityAddReceiptTitleBinding(@NonNull GeelyTravelLinearLayout rootView, @NonNull FrameLayout addReceiptTitle) {
    this.rootView = rootView;
    this.addReceiptTitle = addReceiptTitle;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReceiptTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReceiptTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_receipt_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReceiptTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addReceiptTitle;
      FrameLayout addReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (addReceiptTitle == null) {
        break missingId;
      }

      return new ActivityAddReceiptTitleBinding((GeelyTravelLinearLayout) rootView, addReceiptTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
