package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;

public final class ActivityMoreContentBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final IncludeCompanyRegisterInfoLayoutBinding companyRegisterInfo;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final Button previewBtn;

  private ActivityMoreContentBinding(@NonNull GeelyTravelLinearLayout rootView, @NonNull IncludeCompanyRegisterInfoLayoutBinding companyRegisterInfo, @NonNull TextView firstText, @NonNull EditText editText, @NonNull TextView thirdText, @NonNull Button previewBtn) {
    this.rootView = rootView;
    this.companyRegisterInfo = companyRegisterInfo;
    this.firstText = firstText;
    this.editText = editText;
    this.thirdText = thirdText;
    this.previewBtn = previewBtn;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.companyRegisterInfo;
      View companyRegisterInfo_ = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterInfo_ == null) {
        break missingId;
      }
      IncludeCompanyRegisterInfoLayoutBinding companyRegisterInfo = IncludeCompanyRegisterInfoLayoutBinding.bind(companyRegisterInfo_);

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.previewBtn;
      Button previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      return new ActivityMoreContentBinding((GeelyTravelLinearLayout) rootView, companyRegisterInfo, firstText, editText, thirdText, previewBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
