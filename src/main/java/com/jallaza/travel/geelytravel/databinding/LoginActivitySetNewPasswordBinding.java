/*
 * Maps the views of the login_activity_set_new_password layout onto final fields: a title view, a
 * button, two EditTexts each with an ImageView and a RelativeLayout container, four TextViews and
 * two plain Views. inflate creates the tree detached, attaches it only on request, and delegates
 * to bind. bind looks up all fourteen children in a fixed order. It throws a NullPointerException
 * with the first missing id's resource name, and otherwise returns an instance whose public fields
 * are all non-null and never reassigned.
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

public final class LoginActivitySetNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final EditText loginInPsw;

  @NonNull
  public final EditText loginRegisterSurePsw;

  /**
   * Paired with loginRegisterSurePsw only by its name; nothing in this class links the image to
   * the text field.
   */
  @NonNull
  public final ImageView loginRegisterSurePswEye;

  @NonNull
  public final ImageView loginToggleEye;

  @NonNull
  public final RelativeLayout rlSetNewPsw;

  @NonNull
  public final RelativeLayout rlSetPswAgain;

  @NonNull
  public final BaseTitleView titleView;

  @NonNull
  public final TextView tvPswRule;

  @NonNull
  public final TextView tvPswRuleMiddle;

  @NonNull
  public final TextView tvSetNewPswTips;

  @NonNull
  public final TextView tvSetPswAgainTips;

  private LoginActivitySetNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull View line1, @NonNull View line2,
      @NonNull EditText loginInPsw, @NonNull EditText loginRegisterSurePsw,
      @NonNull ImageView loginRegisterSurePswEye, @NonNull ImageView loginToggleEye,
      @NonNull RelativeLayout rlSetNewPsw, @NonNull RelativeLayout rlSetPswAgain,
      @NonNull BaseTitleView titleView, @NonNull TextView tvPswRule,
      @NonNull TextView tvPswRuleMiddle, @NonNull TextView tvSetNewPswTips,
      @NonNull TextView tvSetPswAgainTips) {
    this.rootView = rootView;
    this.button = button;
    this.line1 = line1;
    this.line2 = line2;
    this.loginInPsw = loginInPsw;
    this.loginRegisterSurePsw = loginRegisterSurePsw;
    this.loginRegisterSurePswEye = loginRegisterSurePswEye;
    this.loginToggleEye = loginToggleEye;
    this.rlSetNewPsw = rlSetNewPsw;
    this.rlSetPswAgain = rlSetPswAgain;
    this.titleView = titleView;
    this.tvPswRule = tvPswRule;
    this.tvPswRuleMiddle = tvPswRuleMiddle;
    this.tvSetNewPswTips = tvSetNewPswTips;
    this.tvSetPswAgainTips = tvSetPswAgainTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so that the inflater returns the layout root that bind expects;
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.login_activity_set_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySetNewPasswordBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that after a break the exception names the first missing
    // view in this order.
    int id;
    missingId: {
      id = R.id.button_00fc;
      Button button = ViewBindings.findChildViewById(rootView, R.id.button_00fc);
      if (button == null) {
        break missingId;
      }

      // Looked up by a literal integer id instead of an R.id constant, so it matches only a view
      // whose id has exactly this value.
      id = 2131296830;
      View line1 = ViewBindings.findChildViewById(rootView, 2131296830);
      if (line1 == null) {
        break missingId;
      }

      // Lowercase line2, unlike the Line2 constant used by the reset-password binding; the two
      // names are distinct resources.
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.loginInPsw;
      EditText loginInPsw = ViewBindings.findChildViewById(rootView, R.id.loginInPsw);
      if (loginInPsw == null) {
        break missingId;
      }

      id = R.id.loginRegisterSurePsw;
      EditText loginRegisterSurePsw = ViewBindings.findChildViewById(rootView, R.id.loginRegisterSurePsw);
      if (loginRegisterSurePsw == null) {
        break missingId;
      }

      // Also a literal integer id; when absent, getResourceName below still turns it into a name
      // for the message.
      id = 2131297333;
      ImageView loginRegisterSurePswEye = ViewBindings.findChildViewById(rootView, 2131297333);
      if (loginRegisterSurePswEye == null) {
        break missingId;
      }

      id = R.id.loginToggleEye;
      ImageView loginToggleEye = ViewBindings.findChildViewById(rootView, R.id.loginToggleEye);
      if (loginToggleEye == null) {
        break missingId;
      }

      id = R.id.rlSetNewPsw;
      RelativeLayout rlSetNewPsw = ViewBindings.findChildViewById(rootView, R.id.rlSetNewPsw);
      if (rlSetNewPsw == null) {
        break missingId;
      }

      id = R.id.rlSetPswAgain;
      RelativeLayout rlSetPswAgain = ViewBindings.findChildViewById(rootView, R.id.rlSetPswAgain);
      if (rlSetPswAgain == null) {
        break missingId;
      }

      id = R.id.TitleView;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, R.id.TitleView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvPswRule;
      TextView tvPswRule = ViewBindings.findChildViewById(rootView, R.id.tvPswRule);
      if (tvPswRule == null) {
        break missingId;
      }

      id = R.id.tvPswRuleMiddle;
      TextView tvPswRuleMiddle = ViewBindings.findChildViewById(rootView, R.id.tvPswRuleMiddle);
      if (tvPswRuleMiddle == null) {
        break missingId;
      }

      id = R.id.tvSetNewPswTips;
      TextView tvSetNewPswTips = ViewBindings.findChildViewById(rootView, R.id.tvSetNewPswTips);
      if (tvSetNewPswTips == null) {
        break missingId;
      }

      // tvSetPswAgainTips is filled from the view with id textView_0dbb, so renaming either side
      // does not update the other.
      id = R.id.textView_0dbb;
      TextView tvSetPswAgainTips = ViewBindings.findChildViewById(rootView, R.id.textView_0dbb);
      if (tvSetPswAgainTips == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise, after all lookups have passed.
      return new LoginActivitySetNewPasswordBinding((ConstraintLayout) rootView, button, line1,
          line2, loginInPsw, loginRegisterSurePsw, loginRegisterSurePswEye, loginToggleEye,
          rlSetNewPsw, rlSetPswAgain, titleView, tvPswRule, tvPswRuleMiddle, tvSetNewPswTips,
          tvSetPswAgainTips);
    }
    // Reached only through a break. The message names the resource of the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
