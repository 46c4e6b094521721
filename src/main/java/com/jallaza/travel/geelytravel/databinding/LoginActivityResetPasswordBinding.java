/*
 * Holds typed references to the views of the login_activity_reset_password layout under a
 * ConstraintLayout root. The views are a title view, a button, two EditTexts with their
 * RelativeLayout containers, four TextViews and three fields typed only as View. Callers get an
 * instance from inflate, which inflates detached and attaches on request, or from bind on an
 * existing root. bind checks thirteen children in order and throws a NullPointerException naming
 * the first absent id. A successful bind yields an object whose public fields are all non-null.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class LoginActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Typed only as View, so any subclass behaviour needs a cast by the caller.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final EditText loginInPhoneEt;

  @NonNull
  public final EditText resetPwdCodeEt;

  @NonNull
  public final RelativeLayout rlCodeView;

  @NonNull
  public final RelativeLayout rlGetPassword;

  /**
   * A BaseTitleView from the app's own widget package; the layout must use that class at this id,
   * or the assignment in bind fails.
   */
  @NonNull
  public final BaseTitleView titleView;

  @NonNull
  public final TextView tvGetPhoneCode;

  @NonNull
  public final TextView tvGetPhoneUp;

  @NonNull
  public final TextView tvLoginByPsw;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final View view6;

  private LoginActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull View line1, @NonNull View line2,
      @NonNull EditText loginInPhoneEt, @NonNull EditText resetPwdCodeEt,
      @NonNull RelativeLayout rlCodeView, @NonNull RelativeLayout rlGetPassword,
      @NonNull BaseTitleView titleView, @NonNull TextView tvGetPhoneCode,
      @NonNull TextView tvGetPhoneUp, @NonNull TextView tvLoginByPsw, @NonNull TextView tvToLogin,
      @NonNull View view6) {
    this.rootView = rootView;
    this.button = button;
    this.line1 = line1;
    this.line2 = line2;
    this.loginInPhoneEt = loginInPhoneEt;
    this.resetPwdCodeEt = resetPwdCodeEt;
    this.rlCodeView = rlCodeView;
    this.rlGetPassword = rlGetPassword;
    this.titleView = titleView;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.tvGetPhoneUp = tvGetPhoneUp;
    this.tvLoginByPsw = tvLoginByPsw;
    this.tvToLogin = tvToLogin;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout's own root, not the parent. Passing
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.login_activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.button_0100;
      Button button = ViewBindings.findChildViewById(rootView, R.id.button_0100);
      if (button == null) {
        break missingId;
      }

      // line1 is found by a literal integer id, while line2 just below uses a named constant; both
      // must be present for bind to succeed.
      id = 2131296822;
      View line1 = ViewBindings.findChildViewById(rootView, 2131296822);
      if (line1 == null) {
        break missingId;
      }

      // The constant is Line2 with a capital L. Resource names are case-sensitive, so this is a
      // different name from a lowercase line2.
      id = R.id.Line2;
      View line2 = ViewBindings.findChildViewById(rootView, R.id.Line2);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.loginInPhoneEt;
      EditText loginInPhoneEt = ViewBindings.findChildViewById(rootView, R.id.loginInPhoneEt);
      if (loginInPhoneEt == null) {
        break missingId;
      }

      id = R.id.resetPwdCodeEt;
      EditText resetPwdCodeEt = ViewBindings.findChildViewById(rootView, R.id.resetPwdCodeEt);
      if (resetPwdCodeEt == null) {
        break missingId;
      }

      id = R.id.rlCodeView;
      RelativeLayout rlCodeView = ViewBindings.findChildViewById(rootView, R.id.rlCodeView);
      if (rlCodeView == null) {
        break missingId;
      }

      id = R.id.rlGetPassword;
      RelativeLayout rlGetPassword = ViewBindings.findChildViewById(rootView, R.id.rlGetPassword);
      if (rlGetPassword == null) {
        break missingId;
      }

      // Uses the same TitleView id constant as the set-new-password binding.
      id = R.id.TitleView;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, R.id.TitleView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvGetPhoneCode;
      TextView tvGetPhoneCode = ViewBindings.findChildViewById(rootView, R.id.tvGetPhoneCode);
      if (tvGetPhoneCode == null) {
        break missingId;
      }

      id = R.id.tvGetPhoneUp;
      TextView tvGetPhoneUp = ViewBindings.findChildViewById(rootView, R.id.tvGetPhoneUp);
      if (tvGetPhoneUp == null) {
        break missingId;
      }

      id = R.id.tvLoginByPsw;
      TextView tvLoginByPsw = ViewBindings.findChildViewById(rootView, R.id.tvLoginByPsw);
      if (tvLoginByPsw == null) {
        break missingId;
      }

      id = R.id.tvToLogin;
      TextView tvToLogin = ViewBindings.findChildViewById(rootView, R.id.tvToLogin);
      if (tvToLogin == null) {
        break missingId;
      }

      // Another literal integer id. If it is missing, the exception message still gets its
      // resource name through getResourceName.
      id = 2131299934;
      View view6 = ViewBindings.findChildViewById(rootView, 2131299934);
      if (view6 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, even
      // when every child was found.
      return new LoginActivityResetPasswordBinding((ConstraintLayout) rootView, button, line1,
          line2, loginInPhoneEt, resetPwdCodeEt, rlCodeView, rlGetPassword, titleView,
          tvGetPhoneCode, tvGetPhoneUp, tvLoginByPsw, tvToLogin, view6);
    }
    // Reached only after a break; it converts the stored id to its resource name for the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
