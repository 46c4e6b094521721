/*
 * Binds the dialog_agree_privacy_protocol_layout: a LinearLayout root with three text views, the
 * middle one a MediumBoldTextView. inflate creates the views and defers to bind. bind finds the
 * three children in order and throws on the first absent one. The binding holds direct references,
 * so callers read and set the texts through its fields.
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
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class DialogAgreePrivacyProtocolLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFirstText;

  @NonNull
  public final MediumBoldTextView tvSecondText;

  @NonNull
  public final TextView tvThirdText;

  private DialogAgreePrivacyProtocolLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFirstText, @NonNull MediumBoldTextView tvSecondText,
      @NonNull TextView tvThirdText) {
    this.rootView = rootView;
    this.tvFirstText = tvFirstText;
    this.tvSecondText = tvSecondText;
    this.tvThirdText = tvThirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreePrivacyProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreePrivacyProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_agree_privacy_protocol_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreePrivacyProtocolLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break at any lookup exits with id naming that view. For example, if tvFirstText is present
    // but tvSecondText is not, id holds the tvSecondText id when the exception is built.
    missingId: {
      id = 2131297961;
      TextView tvFirstText = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstText == null) {
        break missingId;
      }

      id = 2131299598;
      // The lookup returns whatever type the assignment asks for. If the view with this id is not
      // a MediumBoldTextView, the assignment throws a ClassCastException rather than breaking out.
      MediumBoldTextView tvSecondText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondText == null) {
        break missingId;
      }

      id = 2131299599;
      TextView tvThirdText = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdText == null) {
        break missingId;
      }

      // Reached only with all three children found; the root must be a LinearLayout for the cast.
      return new DialogAgreePrivacyProtocolLayoutBinding((LinearLayout) rootView, tvFirstText,
          tvSecondText, tvThirdText);
    }
    // getResourceName maps id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
