/*
 * Binds a row layout with a LinearLayout root and thirteen required children: one ImageView, two
 * LinearLayouts, two RelativeLayouts and eight TextViews. inflate builds
 * R.layout.item_change_air_ticket_layout without attaching it, optionally adds it to the parent,
 * and passes the root to bind. bind resolves each child by ID in the order the fields are
 * declared, so the first absent ID ends the search and is reported in the thrown
 * NullPointerException. When all are present it returns a binding whose public fields give callers
 * direct access to those views.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemChangeAirTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.checkBox, so the layout must declare a view with that ID that is an ImageView
   * or a subclass of it.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is set once and
   * none is null.
   */
  private ItemChangeAirTicketLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull RelativeLayout thirdLayout,
      @NonNull RelativeLayout fourthLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText,
      @NonNull TextView eighthText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeAirTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeAirTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_air_ticket_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must supply a non-null parent, since addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeAirTicketLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable by the resource-name
    // lookup after a break.
    int id;
    missingId: {
      id = R.id.checkBox;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.firstLayout_04f8;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout_0521;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.Third_layout;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.FourthLayout;
      RelativeLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.firstMediumBoldText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // The field names follow their slot in the binding, not the IDs. secondText comes from
      // R.id.secondText_099f, while fourthText comes from R.id.secondText_09f1 and eighthText from
      // R.id.fourthText_0ad0.
      id = R.id.secondText_099f;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.ThirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.secondText_09f1;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.Fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventhText;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.fourthText_0ad0;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast requires the bound view
      // itself to be a LinearLayout.
      return new ItemChangeAirTicketLayoutBinding((LinearLayout) rootView, imageView, firstLayout,
          secondLayout, thirdLayout, fourthLayout, firstText, secondText, thirdText, fourthText,
          fifthText, sixthText, seventhText, eighthText);
    }
    // getResourceName turns the failed ID into its full package:type/entry name. For example, a
    // missing R.id.seventhText is reported by that entry name after the "Missing required view
    // with ID: " prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
