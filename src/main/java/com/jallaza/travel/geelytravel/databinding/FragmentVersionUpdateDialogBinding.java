/*
 * Binds the fragment_version_update_dialog layout: a LinearLayout root with an icon, a
 * TextProgressBar, three plain TextView labels and two MediumBoldTextView values. bind finds the
 * seven children in a fixed order using literal numeric ids, not R.id constants. It stops at the
 * first child that is absent and reports it by resource name. The inflate overloads only build the
 * tree and pass it to bind.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;
import com.jallaza.travel.geelytravel.widget.TextProgressBar;

public final class FragmentVersionUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * findChildViewById casts without checking the type. If a view of another type has this id, the
   * assignment in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final TextProgressBar progressBar;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final MediumBoldTextView firstValue;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final MediumBoldTextView secondValue;

  @NonNull
  public final TextView thirdLabel;

  private FragmentVersionUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextProgressBar progressBar,
      @NonNull TextView firstLabel, @NonNull MediumBoldTextView firstValue,
      @NonNull TextView secondLabel, @NonNull MediumBoldTextView secondValue,
      @NonNull TextView thirdLabel) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.firstLabel = firstLabel;
    this.firstValue = firstValue;
    this.secondLabel = secondLabel;
    this.secondValue = secondValue;
    this.thirdLabel = thirdLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, and the parent, if there is one, only supplies layout params. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_version_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVersionUpdateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId:
    {
      // The ids are literal ints that must match this layout's generated resource ids. They are
      // turned back into names only when a lookup fails.
      id = 2131297275;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131298549;
      TextProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131299261;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      // The base title layout binding looks up this same literal id as its thirdText child. Each
      // lookup only searches its own root.
      id = 2131299779;
      MediumBoldTextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = 2131299039;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131299049;
      MediumBoldTextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = 2131299055;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentVersionUpdateDialogBinding((LinearLayout) rootView, iconImage, progressBar,
          firstLabel, firstValue, secondLabel, secondValue, thirdLabel);
    }
    // id holds whichever lookup failed first. For example, if the icon and progress bar exist but
    // firstLabel does not, the message names the resource for 2131299261.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
