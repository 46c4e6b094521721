/*
 * Binds the LinearLayout root of R.layout.adapter_car_approvle_flow to four TextViews. inflate
 * builds the tree and hands the root to bind. bind resolves the four ids in field order and throws
 * a NullPointerException naming the first one missing.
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

public final class CommonDialogFramentActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Filled from the view with id btn_confirm, while btnConfirm comes from BtnConfirm; the two ids
   * differ only in letter case and are separate resources.
   */
  @NonNull
  public final TextView btnCancelOrder;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Filled from the view with id btnUpgrade.
   */
  @NonNull
  public final TextView btnUpgrade;

  private CommonDialogFramentActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnCancelOrder,
      @NonNull TextView btnConfirm, @NonNull TextView btnUpgrade) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancelOrder = btnCancelOrder;
    this.btnConfirm = btnConfirm;
    this.btnUpgrade = btnUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFramentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFramentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.adapter_car_approvle_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFramentActionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves it holding the missing view's id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.BtnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new CommonDialogFramentActionBinding((LinearLayout) rootView, btnCancel,
          btnCancelOrder, btnConfirm, btnUpgrade);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
