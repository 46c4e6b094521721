/*
 * Binds the item_no_travel_apply_detail layout, whose root is a LinearLayout, to typed fields for
 * a checkbox, a divider, three text views and the root itself. bind looks up the children by id
 * and builds the object. The inflate overloads only produce the root and hand it to bind.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemNoTravelApplyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox detailCheckbox;

  @NonNull
  public final View dividingLine;

  /**
   * The same object as rootView: bind takes it from the root instead of looking it up, so llBottom
   * and getRoot() can be used interchangeably.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MediumBoldTextView tvBackCarObject;

  @NonNull
  public final TextView tvBackEnterprise;

  @NonNull
  public final MediumBoldTextView tvReserveCarObject;

  private ItemNoTravelApplyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox detailCheckbox, @NonNull View dividingLine, @NonNull LinearLayout llBottom,
      @NonNull MediumBoldTextView tvBackCarObject, @NonNull TextView tvBackEnterprise,
      @NonNull MediumBoldTextView tvReserveCarObject) {
    this.rootView = rootView;
    this.detailCheckbox = detailCheckbox;
    this.dividingLine = dividingLine;
    this.llBottom = llBottom;
    this.tvBackCarObject = tvBackCarObject;
    this.tvBackEnterprise = tvBackEnterprise;
    this.tvReserveCarObject = tvReserveCarObject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoTravelApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params. The caller is responsible for adding the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoTravelApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater pick matching layout params. Attaching is done
    // separately so that bind sees the root itself.
    View root = inflater.inflate(R.layout.item_no_travel_apply_detail, parent, false);
    // True needs a non-null parent. The root is appended even if bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoTravelApplyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so breaking out leaves the failed id in place for the message
    // below.
    missingId: {
      id = R.id.detailCheckbox;
      CheckBox detailCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (detailCheckbox == null) {
        break missingId;
      }

      id = R.id.dividingLine;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      // No lookup here; the root itself becomes llBottom. The cast runs before the remaining
      // lookups, so a root of another type throws ClassCastException even when the later children
      // exist. id still holds dividingLine's id at this point, but no break follows, so that value
      // is never reported.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.tvBackCarObject;
      MediumBoldTextView tvBackCarObject = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCarObject == null) {
        break missingId;
      }

      id = R.id.tvBackEnterprise;
      TextView tvBackEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvBackEnterprise == null) {
        break missingId;
      }

      id = R.id.tvReserveCarObject;
      MediumBoldTextView tvReserveCarObject = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveCarObject == null) {
        break missingId;
      }

      // The root is cast again here. It succeeds whenever the earlier cast did, because both use
      // the same object.
      return new ItemNoTravelApplyDetailBinding((LinearLayout) rootView, detailCheckbox, dividingLine, llBottom, tvBackCarObject,
          tvBackEnterprise, tvReserveCarObject);
    }
    // Turns the numeric id into its full resource name, for example ending in id/tvBackEnterprise,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
