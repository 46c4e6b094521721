/*
 * Wraps the dialog_rule layout, exposing its ConstraintLayout root, a divider and the title,
 * content and confirm TextViews. An instance comes only from bind, reached directly or through
 * either inflate overload, and bind throws instead of returning a partial binding when any of the
 * four children is missing.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class DialogRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever widget carries rule_divider is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView ruleConfirm;

  @NonNull
  public final TextView ruleContent;

  @NonNull
  public final TextView ruleTitle;

  private DialogRuleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView ruleConfirm, @NonNull TextView ruleContent, @NonNull TextView ruleTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ruleConfirm = ruleConfirm;
    this.ruleContent = ruleContent;
    this.ruleTitle = ruleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rule, parent, false);
    // A true flag needs a non-null parent; the nullable parent is passed straight to addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRuleBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Labeled block: each break skips the constructor call and falls through to the error path
    // below with id naming the missing view.
    missingId: {
      id = R.id.rule_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rule_confirm;
      TextView ruleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ruleConfirm == null) {
        break missingId;
      }

      id = R.id.rule_content;
      TextView ruleContent = ViewBindings.findChildViewById(rootView, id);
      if (ruleContent == null) {
        break missingId;
      }

      id = R.id.rule_title;
      TextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      // The cast assumes dialog_rule's root is a ConstraintLayout; any other root type makes this
      // line throw ClassCastException.
      return new DialogRuleBinding((ConstraintLayout) rootView, divider, ruleConfirm, ruleContent,
          ruleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
