/*
 * Holds typed references to the eight views of layout_approve_tag, seven TextViews and one
 * RuleStateView, under a LinearLayout root. Either inflate overload produces the view tree and
 * passes it to bind. bind checks the children one at a time in a fixed order and builds the holder
 * only when all are present; otherwise it throws, naming the first absent id. Callers then read
 * the public fields directly, and nothing is reassigned after construction.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.state.RuleStateView;

public final class LayoutApproveTagBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it so callers can add or show
   * the whole tag layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectLabel;

  @NonNull
  public final TextView emergencyApproveLabel;

  @NonNull
  public final TextView extendLabel;

  @NonNull
  public final TextView flowProgressLabel;

  @NonNull
  public final TextView onCollectLabel;

  @NonNull
  public final TextView orderSituationLabel;

  /**
   * Its lookup uses the same generic findChildViewById, so the declared type is applied by the
   * assignment cast; a view of another class under rule_status would fail with ClassCastException.
   */
  @NonNull
  public final RuleStateView ruleStatus;

  @NonNull
  public final TextView tvApprovePersonLabel;

  private LayoutApproveTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectLabel, @NonNull TextView emergencyApproveLabel,
      @NonNull TextView extendLabel, @NonNull TextView flowProgressLabel,
      @NonNull TextView onCollectLabel, @NonNull TextView orderSituationLabel,
      @NonNull RuleStateView ruleStatus, @NonNull TextView tvApprovePersonLabel) {
    this.rootView = rootView;
    this.collectLabel = collectLabel;
    this.emergencyApproveLabel = emergencyApproveLabel;
    this.extendLabel = extendLabel;
    this.flowProgressLabel = flowProgressLabel;
    this.onCollectLabel = onCollectLabel;
    this.orderSituationLabel = orderSituationLabel;
    this.ruleStatus = ruleStatus;
    this.tvApprovePersonLabel = tvApprovePersonLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApproveTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot turn the layout_ attributes of the root element
    // into layout params, so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApproveTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // below so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_approve_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApproveTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup so that a break leaves id naming the missing view;
    // if only rule_status is absent, the six label lookups before it succeed and the message names
    // rule_status.
    missingId: {
      id = R.id.collect_label;
      TextView collectLabel = ViewBindings.findChildViewById(rootView, id);
      if (collectLabel == null) {
        break missingId;
      }

      id = R.id.emergency_approve_label;
      TextView emergencyApproveLabel = ViewBindings.findChildViewById(rootView, id);
      if (emergencyApproveLabel == null) {
        break missingId;
      }

      id = R.id.extend_label;
      TextView extendLabel = ViewBindings.findChildViewById(rootView, id);
      if (extendLabel == null) {
        break missingId;
      }

      id = R.id.flow_progress_label;
      TextView flowProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (flowProgressLabel == null) {
        break missingId;
      }

      id = R.id.on_collect_label;
      TextView onCollectLabel = ViewBindings.findChildViewById(rootView, id);
      if (onCollectLabel == null) {
        break missingId;
      }

      id = R.id.order_situation_label;
      TextView orderSituationLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderSituationLabel == null) {
        break missingId;
      }

      id = R.id.rule_status;
      RuleStateView ruleStatus = ViewBindings.findChildViewById(rootView, id);
      if (ruleStatus == null) {
        break missingId;
      }

      id = R.id.tv_approve_person_label;
      TextView tvApprovePersonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovePersonLabel == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view exception.
      return new LayoutApproveTagBinding((LinearLayout) rootView, collectLabel,
          emergencyApproveLabel, extendLabel, flowProgressLabel, onCollectLabel,
          orderSituationLabel, ruleStatus, tvApprovePersonLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as an exception carrying the full name from getResourceName
    // rather than left as null fields, so every field of a built holder is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
