package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

public final class ActivityReceiptingStatusBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final Button btReceiptHome;

  @NonNull
  public final TextView tvReceiptHistory;

  private ActivityReceiptingStatusBinding(@NonNull GeelyTravelLinearLayout rootView, @NonNull Button btReceiptHome, @NonNull TextView tvReceiptHistory) {
    this.rootView = rootView;
    this.btReceiptHome = btReceiptHome;
    this.tvReceiptHistory = tvReceiptHistory;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receipting_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptingStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btReceiptHome;
      Button btReceiptHome = ViewBindings.findChildViewById(rootView, id);
      if (btReceiptHome == null) {
        break missingId;
      }

      id = R.id.tvReceiptHistory;
      TextView tvReceiptHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptHistory == null) {
        break missingId;
      }

      return new ActivityReceiptingStatusBinding((GeelyTravelLinearLayout) rootView, btReceiptHome, tvReceiptHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
