/*
 * Holds the LinearLayout root of the common_dialog_frament layout and its four TextViews as final
 * fields, so callers reach those views without doing their own lookups. A binding comes either
 * from inflate, which creates the layout and hands it to bind, or from bind called on a root that
 * already exists. bind looks the children up in a fixed order and either builds the binding or
 * throws, naming the first view it could not find.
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

public final class CommonDialogFramentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFirstText;

  @NonNull
  public final TextView tvSecondText;

  @NonNull
  public final TextView tvThirdText;

  @NonNull
  public final TextView tvFourthText;

  private CommonDialogFramentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFirstText,
      @NonNull TextView tvSecondText, @NonNull TextView tvThirdText,
      @NonNull TextView tvFourthText) {
    this.rootView = rootView;
    this.tvFirstText = tvFirstText;
    this.tvSecondText = tvSecondText;
    this.tvThirdText = tvThirdText;
    this.tvFourthText = tvFourthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, so parent only supplies layout params. Attaching happens
    // in the next step, which lets a null parent work when attachToParent is false.
    View root = inflater.inflate(R.layout.common_dialog_frament, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFramentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the lookup that failed. For example, if
    // tvThirdText is absent, the first two lookups pass, id holds the tvThirdText id, and the
    // message below names that view.
    missingId: {
      id = 2131296494;
      TextView tvFirstText = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstText == null) {
        break missingId;
      }

      id = 2131296495;
      TextView tvSecondText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondText == null) {
        break missingId;
      }

      id = 2131299068;
      TextView tvThirdText = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdText == null) {
        break missingId;
      }

      id = 2131299073;
      TextView tvFourthText = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthText == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast requires the layout root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new CommonDialogFramentBinding((LinearLayout) rootView, tvFirstText, tvSecondText,
          tvThirdText, tvFourthText);
    }
    // getResourceName turns the numeric id back into its resource name, so the error reads as a
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
