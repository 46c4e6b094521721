package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.ui.receipt.widget.CompanyInfoView;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

public final class ActivityReceiptingDetailBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final CompanyInfoView companyInfoView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvStatusMsg;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Button button;

  private ActivityReceiptingDetailBinding(@NonNull GeelyTravelLinearLayout rootView, @NonNull CompanyInfoView companyInfoView, @NonNull TextView textView5, @NonNull TextView tvStatusMsg, @NonNull TextView textView1, @NonNull RelativeLayout secondRelativeLayout, @NonNull TextView textView4, @NonNull TextView textView3, @NonNull TextView textView2, @NonNull Button button) {
    this.rootView = rootView;
    this.companyInfoView = companyInfoView;
    this.textView5 = textView5;
    this.tvStatusMsg = tvStatusMsg;
    this.textView1 = textView1;
    this.secondRelativeLayout = secondRelativeLayout;
    this.textView4 = textView4;
    this.textView3 = textView3;
    this.textView2 = textView2;
    this.button = button;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receipting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptingDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.companyInfoView;
      CompanyInfoView companyInfoView = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvStatusMsg;
      TextView tvStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMsg == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.secondRelativeLayout;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ActivityReceiptingDetailBinding((GeelyTravelLinearLayout) rootView, companyInfoView, textView5, tvStatusMsg, textView1, secondRelativeLayout, textView4, textView3, textView2, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
