/*
 * Binds dialog_car_order_detail_prompt_layout, where only btn_close is looked up. Any other view
 * in the layout is not exposed and has to be reached through getRoot.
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

/**
 * The car order's prompt dialog: its text and the close button.
 */
public final class DialogCarOrderDetailPromptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the control at btn_close must be a TextView or a subclass such as
   * Button.
   */
  @NonNull
  public final TextView btnClose;

  private DialogCarOrderDetailPromptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarOrderDetailPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarOrderDetailPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. Attachment, if requested, happens through parent.addView, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_car_order_detail_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarOrderDetailPromptLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The block has a single lookup but keeps the same exit shape: a missing btn_close jumps to
    // the exception below with id still set to it.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new DialogCarOrderDetailPromptLayoutBinding((LinearLayout) rootView, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
