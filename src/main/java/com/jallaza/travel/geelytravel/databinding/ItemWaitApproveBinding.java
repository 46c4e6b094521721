/*
 * Binds the views of the item_wait_approve layout into typed fields. inflate builds the view tree
 * and hands it to bind, which finds two required text views below the root and wraps them,
 * together with the root, in one holder that does not change afterwards. The root also serves as
 * uiPileUpContainer, so that field and getRoot return the same LinearLayout.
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

public final class ItemWaitApproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelSave;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final LinearLayout uiPileUpContainer;

  private ItemWaitApproveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancelSave,
      @NonNull TextView tvStart, @NonNull LinearLayout uiPileUpContainer) {
    this.rootView = rootView;
    this.tvCancelSave = tvCancelSave;
    this.tvStart = tvStart;
    this.uiPileUpContainer = uiPileUpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and bind always receives the inflated root. attachToParent true needs a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_wait_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitApproveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cancel_save;
      TextView tvCancelSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSave == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      LinearLayout uiPileUpContainer = (LinearLayout) rootView;

      return new ItemWaitApproveBinding((LinearLayout) rootView, tvCancelSave, tvStart,
          uiPileUpContainer);
    }
    // Reached only through a break, so id holds the first lookup that failed; for example tv_start
    // when tv_cancel_save was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
