/*
 * Inflates the dialog_choose_travel_reason resource and binds two TextViews, an ImageView and a
 * WheelView from the contrarywind picker library under a LinearLayout root. Both inflate overloads
 * finish in bind. bind resolves the four children in the order the fields are declared, stops at
 * the first one that is missing and reports its resource name in a NullPointerException.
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

import com.contrarywind.view.WheelView;
import com.jallaza.travel.geelytravel.R;

public final class DialogOptionsPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final WheelView wheelView;

  private DialogOptionsPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTextView, @NonNull ImageView imageView,
      @NonNull TextView secondTextView, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.imageView = imageView;
    this.secondTextView = secondTextView;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional addView afterwards keeps attaching separate
    // from binding. A null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_choose_travel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionsPickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break skips the constructor and lands on the error path with id still set to the lookup
    // that failed. So exactly one missing view is reported, even if several are absent.
    missingId: {
      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.imageView_044b;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.secondTextView_0dc6;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Unlike the other three ids, this one is a numeric literal. If the WheelView is not found,
      // getResourceName still reports it by resource name.
      id = 2131299944;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new DialogOptionsPickerBinding((LinearLayout) rootView, firstTextView, imageView,
          secondTextView, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
