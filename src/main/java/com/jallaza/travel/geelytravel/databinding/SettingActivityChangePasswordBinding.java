/*
 * Binds the setting_activity_change_password layout, whose root is a ConstraintLayout, to eighteen
 * typed fields: three EditTexts, three guideline views, groups of ImageViews and RelativeLayouts,
 * a BaseTitleView and four TextViews. The inflate overloads inflate the layout and pass the root
 * to bind, and bind can also take a tree inflated elsewhere. bind resolves every id in a fixed
 * order and either returns a fully populated instance or throws on the first id it cannot find.
 * The class only holds references; it reads no text and sets no listeners on any view.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class SettingActivityChangePasswordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bt;

  /**
   * The three guideline fields are typed as plain View, so bind only checks that a view with each
   * id exists, not its class; callers that need a narrower type must cast.
   */
  @NonNull
  public final View guidelineBottom;

  @NonNull
  public final View guidelineCenter;

  @NonNull
  public final View guidelineTop;

  /**
   * The three password inputs are plain EditText fields; any comparison or validation of their
   * text is left to whoever holds the binding.
   */
  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText secondNewPassword;

  /**
   * ivClean1 to ivClean3 and layout1 to layout3 share matching numbers, but the binding links none
   * of them to each other or to the inputs.
   */
  @NonNull
  public final ImageView ivClean1;

  @NonNull
  public final ImageView ivClean2;

  @NonNull
  public final ImageView ivClean3;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final BaseTitleView titleLayout;

  /**
   * Two error TextViews and two tip TextViews; their visibility and text are left to the caller.
   */
  @NonNull
  public final TextView tvModifyThirdPlatformPasswordError;

  @NonNull
  public final TextView tvNewPasswordError;

  @NonNull
  public final TextView xModifyThirdPlatformPaswordTip;

  @NonNull
  public final TextView xNewPasswordTip;

  /**
   * Called only from bind after all eighteen lookups succeed. Many parameters share a type (three
   * EditTexts, three ImageViews, three RelativeLayouts, four TextViews), so swapping two in the
   * call in bind would still compile and silently bind the wrong views.
   */
  private SettingActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bt, @NonNull View guidelineBottom, @NonNull View guidelineCenter,
      @NonNull View guidelineTop, @NonNull EditText oldPassword, @NonNull EditText newPassword,
      @NonNull EditText secondNewPassword, @NonNull ImageView ivClean1, @NonNull ImageView ivClean2,
      @NonNull ImageView ivClean3, @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull BaseTitleView titleLayout,
      @NonNull TextView tvModifyThirdPlatformPasswordError, @NonNull TextView tvNewPasswordError,
      @NonNull TextView xModifyThirdPlatformPaswordTip, @NonNull TextView xNewPasswordTip) {
    this.rootView = rootView;
    this.bt = bt;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.guidelineTop = guidelineTop;
    this.oldPassword = oldPassword;
    this.newPassword = newPassword;
    this.secondNewPassword = secondNewPassword;
    this.ivClean1 = ivClean1;
    this.ivClean2 = ivClean2;
    this.ivClean3 = ivClean3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.titleLayout = titleLayout;
    this.tvModifyThirdPlatformPasswordError = tvModifyThirdPlatformPasswordError;
    this.tvNewPasswordError = tvNewPasswordError;
    this.xModifyThirdPlatformPaswordTip = xModifyThirdPlatformPaswordTip;
    this.xNewPasswordTip = xNewPasswordTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes have no ViewGroup to build params from
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than the parent, so bind gets the right tree;
    // the parent still shapes root's layout params. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.setting_activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Eighteen ids are tried in a fixed order, and each one is stored before its lookup so that a
    // break carries the failing id out to the error path.
    missingId: {
      id = R.id.bt;
      Button bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      // The guideline lookups are required like any other, so a layout lacking one fails bind even
      // though these fields are typed only as View.
      id = R.id.guideline_bottom;
      View guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      View guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      View guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.oldPassword;
      // The generic lookup result is cast to EditText at this assignment, so a view with this id
      // but another class throws ClassCastException instead of taking the missing-id path.
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.secondNewPassword;
      EditText secondNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (secondNewPassword == null) {
        break missingId;
      }

      // The three clear icons are checked one after another; a missing ivClean1 stops bind before
      // ivClean2 or ivClean3 is looked up.
      id = R.id.iv_clean1;
      ImageView ivClean1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClean1 == null) {
        break missingId;
      }

      id = R.id.iv_clean2;
      ImageView ivClean2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClean2 == null) {
        break missingId;
      }

      id = R.id.iv_clean3;
      ImageView ivClean3 = ViewBindings.findChildViewById(rootView, id);
      if (ivClean3 == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      // Past this point only TextViews remain, and each is still required; bind treats none of the
      // views as optional.
      id = R.id.title_layout;
      BaseTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_modify_third_platform_password_error;
      TextView tvModifyThirdPlatformPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyThirdPlatformPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_newPassword_error;
      TextView tvNewPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordError == null) {
        break missingId;
      }

      id = R.id.x_modify_third_platform_pasword_tip;
      TextView xModifyThirdPlatformPaswordTip = ViewBindings.findChildViewById(rootView, id);
      if (xModifyThirdPlatformPaswordTip == null) {
        break missingId;
      }

      id = R.id.x_newPassword_tip;
      TextView xNewPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (xNewPasswordTip == null) {
        break missingId;
      }

      // All eighteen views were found, so the only failure left is the ConstraintLayout cast of
      // the root.
      return new SettingActivityChangePasswordBinding((ConstraintLayout) rootView, bt,
          guidelineBottom, guidelineCenter, guidelineTop, oldPassword, newPassword,
          secondNewPassword, ivClean1, ivClean2, ivClean3, layout1, layout2, layout3, titleLayout,
          tvModifyThirdPlatformPasswordError, tvNewPasswordError, xModifyThirdPlatformPaswordTip,
          xNewPasswordTip);
    }
    // Example: with every view present except iv_clean2, the lookups stop after iv_clean1, id
    // holds the iv_clean2 id, and the NullPointerException names iv_clean2; iv_clean3 and every
    // later id go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
