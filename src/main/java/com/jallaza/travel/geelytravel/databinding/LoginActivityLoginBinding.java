/*
 * Binds the login_activity_login layout to final typed fields. Its RelativeLayout root holds two
 * text inputs, two Buttons, a CheckBox with three TextViews beside it, a TabLayout, several image
 * views and nested layouts. inflate creates the tree and hands it to bind. bind walks a fixed list
 * of ids, leaves its labeled block on the first null result, and otherwise passes every view to
 * the private constructor. The root is stored twice: once as the private rootView that getRoot
 * returns, and once as the public rlVerificationCode field.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ClearEditText;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LoginActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAgreeBox;

  @NonNull
  public final Button loginByVerificationCode;

  @NonNull
  public final Button loginInByPassword;

  @NonNull
  public final CheckBox loginInDutyCheckbox;

  /**
   * A ClearEditText from the app's own widget package, not a plain EditText, so the layout must
   * declare that class at this id.
   */
  @NonNull
  public final ClearEditText loginInPhone;

  @NonNull
  public final EditText loginInPswOrVerificationCode;

  @NonNull
  public final ImageView loginInPswOrVerificationImage;

  @NonNull
  public final CircleImageView loginInUserIcon;

  @NonNull
  public final ImageView loginInUserLine;

  @NonNull
  public final AppCompatImageView rlQuit;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Refers to the same object as the root, because bind assigns the root here instead of looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout rlVerificationCode;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAgreeTips;

  @NonNull
  public final TextView tvDutyCheckLeft;

  @NonNull
  public final TextView tvDutyCheckMiddle;

  @NonNull
  public final TextView tvDutyCheckRight;

  /**
   * A plain View, so callers that need a subclass must cast it themselves.
   */
  @NonNull
  public final View view;

  private LoginActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAgreeBox, @NonNull Button loginByVerificationCode,
      @NonNull Button loginInByPassword, @NonNull CheckBox loginInDutyCheckbox,
      @NonNull ClearEditText loginInPhone, @NonNull EditText loginInPswOrVerificationCode,
      @NonNull ImageView loginInPswOrVerificationImage,
      @NonNull CircleImageView loginInUserIcon, @NonNull ImageView loginInUserLine,
      @NonNull AppCompatImageView rlQuit, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlVerificationCode, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAgreeTips, @NonNull TextView tvDutyCheckLeft,
      @NonNull TextView tvDutyCheckMiddle, @NonNull TextView tvDutyCheckRight,
      @NonNull View view) {
    this.rootView = rootView;
    this.llAgreeBox = llAgreeBox;
    this.loginByVerificationCode = loginByVerificationCode;
    this.loginInByPassword = loginInByPassword;
    this.loginInDutyCheckbox = loginInDutyCheckbox;
    this.loginInPhone = loginInPhone;
    this.loginInPswOrVerificationCode = loginInPswOrVerificationCode;
    this.loginInPswOrVerificationImage = loginInPswOrVerificationImage;
    this.loginInUserIcon = loginInUserIcon;
    this.loginInUserLine = loginInUserLine;
    this.rlQuit = rlQuit;
    this.rlTitle = rlTitle;
    this.rlVerificationCode = rlVerificationCode;
    this.tabLayout = tabLayout;
    this.tvAgreeTips = tvAgreeTips;
    this.tvDutyCheckLeft = tvDutyCheckLeft;
    this.tvDutyCheckMiddle = tvDutyCheckMiddle;
    this.tvDutyCheckRight = tvDutyCheckRight;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the RelativeLayout root that bind casts.
    // Inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the last id tried; it is read only after a break, to name the missing view.
    int id;
    missingId: {
      id = R.id.llAgreeBox;
      LinearLayout llAgreeBox = ViewBindings.findChildViewById(rootView, R.id.llAgreeBox);
      if (llAgreeBox == null) {
        break missingId;
      }

      id = R.id.loginByVerificationCode;
      Button loginByVerificationCode = ViewBindings.findChildViewById(rootView, R.id.loginByVerificationCode);
      if (loginByVerificationCode == null) {
        break missingId;
      }

      id = R.id.loginInByPassword;
      Button loginInByPassword = ViewBindings.findChildViewById(rootView, R.id.loginInByPassword);
      if (loginInByPassword == null) {
        break missingId;
      }

      id = R.id.loginInDutyCheckbox;
      CheckBox loginInDutyCheckbox = ViewBindings.findChildViewById(rootView, R.id.loginInDutyCheckbox);
      if (loginInDutyCheckbox == null) {
        break missingId;
      }

      // The phone field is looked up under id loginInPhoneEt. The assignment to ClearEditText
      // throws ClassCastException if the view found there is another type.
      id = R.id.loginInPhoneEt;
      ClearEditText loginInPhone = ViewBindings.findChildViewById(rootView, R.id.loginInPhoneEt);
      if (loginInPhone == null) {
        break missingId;
      }

      id = R.id.edit_Text;
      // This input is taken from the view with id edit_Text, so the id gives no hint of which
      // field it fills.
      EditText loginInPswOrVerificationCode = ViewBindings.findChildViewById(rootView, R.id.edit_Text);
      if (loginInPswOrVerificationCode == null) {
        break missingId;
      }

      id = R.id.loginInPswOrVerificationImage;
      ImageView loginInPswOrVerificationImage = ViewBindings.findChildViewById(rootView, R.id.loginInPswOrVerificationImage);
      if (loginInPswOrVerificationImage == null) {
        break missingId;
      }

      id = R.id.loginInUserIcon;
      CircleImageView loginInUserIcon = ViewBindings.findChildViewById(rootView, R.id.loginInUserIcon);
      if (loginInUserIcon == null) {
        break missingId;
      }

      id = R.id.loginInUserLine;
      ImageView loginInUserLine = ViewBindings.findChildViewById(rootView, R.id.loginInUserLine);
      if (loginInUserLine == null) {
        break missingId;
      }

      id = R.id.rlQuit;
      AppCompatImageView rlQuit = ViewBindings.findChildViewById(rootView, R.id.rlQuit);
      if (rlQuit == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rlTitle);
      if (rlTitle == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. This step can never trigger the
      // missing-view exception, but a root that is not a RelativeLayout throws ClassCastException
      // here, after the earlier lookups have run.
      RelativeLayout rlVerificationCode = (RelativeLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAgreeTips;
      TextView tvAgreeTips = ViewBindings.findChildViewById(rootView, R.id.tvAgreeTips);
      if (tvAgreeTips == null) {
        break missingId;
      }

      id = R.id.tvDutyCheckLeft;
      TextView tvDutyCheckLeft = ViewBindings.findChildViewById(rootView, R.id.tvDutyCheckLeft);
      if (tvDutyCheckLeft == null) {
        break missingId;
      }

      id = R.id.tvDutyCheckMiddle;
      TextView tvDutyCheckMiddle = ViewBindings.findChildViewById(rootView, R.id.tvDutyCheckMiddle);
      if (tvDutyCheckMiddle == null) {
        break missingId;
      }

      id = R.id.tvDutyCheckRight;
      TextView tvDutyCheckRight = ViewBindings.findChildViewById(rootView, R.id.tvDutyCheckRight);
      if (tvDutyCheckRight == null) {
        break missingId;
      }

      // Given as a literal integer instead of an R.id constant. If no view has it, getResourceName
      // below resolves that number for the message.
      id = 2131299897;
      View view = ViewBindings.findChildViewById(rootView, 2131299897);
      if (view == null) {
        break missingId;
      }

      // rlVerificationCode is passed twice, first as the root and again as the field of the same
      // name, so both fields point to one view.
      return new LoginActivityLoginBinding(rlVerificationCode, llAgreeBox, loginByVerificationCode,
          loginInByPassword, loginInDutyCheckbox, loginInPhone, loginInPswOrVerificationCode,
          loginInPswOrVerificationImage, loginInUserIcon, loginInUserLine, rlQuit, rlTitle,
          rlVerificationCode, tabLayout, tvAgreeTips, tvDutyCheckLeft, tvDutyCheckMiddle,
          tvDutyCheckRight, view);
    }
    // Only reached through a break; the message carries the resource name of the first lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
