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
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

/**
 * Typed view references for item_choose_business_trip_layout. bind requires a ConstraintLayout
 * root.
 */
public final class ItemChooseBusinessTripLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MediumBoldTextView boldTitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView durationText;

  private ItemChooseBusinessTripLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView cityText, @NonNull TextView subtitleText,
      @NonNull MediumBoldTextView boldTitleText, @NonNull TextView dateText, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.cityText = cityText;
    this.subtitleText = subtitleText;
    this.boldTitleText = boldTitleText;
    this.dateText = dateText;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBusinessTripLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBusinessTripLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from parent; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_choose_business_trip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child is reported by resource name, and only the first one in lookup order.
   */
  @NonNull
  public static ItemChooseBusinessTripLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = 2131298407;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298729;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = 2131298730;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131298735;
      // Unlike its neighbours, this is typed MediumBoldTextView. The layout's view class must
      // match, or the assignment throws ClassCastException rather than reaching the null check.
      MediumBoldTextView boldTitleText = ViewBindings.findChildViewById(rootView, id);
      if (boldTitleText == null) {
        break missingId;
      }

      id = 2131298786;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131298923;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      return new ItemChooseBusinessTripLayoutBinding((ConstraintLayout) rootView, titleText, cityText,
          subtitleText, boldTitleText, dateText, durationText);
    }
    // Only a break reaches here, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
