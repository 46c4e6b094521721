package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.AutoCompleteEditText;
import com.jallaza.travel.geelytravel.widget.ClearEditText;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;
import com.jallaza.travel.geelytravel.widget.ReasonViewGroup;

public final class ActivityOpenReceiptDetailBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final AutoCompleteEditText autoCompleteEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ReasonViewGroup reasonViewGroup;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ClearEditText clearEditText1;

  @NonNull
  public final ClearEditText clearEditText3;

  @NonNull
  public final ClearEditText clearEditText2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final Button button;

  private ActivityOpenReceiptDetailBinding(@NonNull GeelyTravelLinearLayout rootView, @NonNull AutoCompleteEditText autoCompleteEditText, @NonNull ImageView imageView, @NonNull ReasonViewGroup reasonViewGroup, @NonNull RelativeLayout relativeLayout2, @NonNull ClearEditText clearEditText1, @NonNull ClearEditText clearEditText3, @NonNull ClearEditText clearEditText2, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView2, @NonNull TextView textView12, @NonNull Button button) {
    this.rootView = rootView;
    this.autoCompleteEditText = autoCompleteEditText;
    this.imageView = imageView;
    this.reasonViewGroup = reasonViewGroup;
    this.relativeLayout2 = relativeLayout2;
    this.clearEditText1 = clearEditText1;
    this.clearEditText3 = clearEditText3;
    this.clearEditText2 = clearEditText2;
    this.relativeLayout3 = relativeLayout3;
    this.textView2 = textView2;
    this.textView12 = textView12;
    this.button = button;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_receipt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenReceiptDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autoCompleteEditText;
      AutoCompleteEditText autoCompleteEditText = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteEditText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.reasonViewGroup;
      ReasonViewGroup reasonViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonViewGroup == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.clearEditText1;
      ClearEditText clearEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText1 == null) {
        break missingId;
      }

      id = R.id.clearEditText3;
      ClearEditText clearEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText3 == null) {
        break missingId;
      }

      id = R.id.clearEditText2;
      ClearEditText clearEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ActivityOpenReceiptDetailBinding((GeelyTravelLinearLayout) rootView, autoCompleteEditText, imageView, reasonViewGroup, relativeLayout2, clearEditText1, clearEditText3, clearEditText2, relativeLayout3, textView2, textView12, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
