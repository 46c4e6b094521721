/*
 * Binds the item_cabin layout, whose RelativeLayout root holds fifteen required children: three
 * LinearLayouts, a MyFlowLayout, ten text views and a plain divider View. inflate creates the tree
 * and forwards its root to bind. bind resolves each child by id in a fixed order and passes them
 * all positionally to the private constructor. The children are then exposed as final public
 * fields and are not looked up again. A layout missing any of these ids fails when bind runs, not
 * later when a field is read.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;
import com.jallaza.travel.geelytravel.widget.MyFlowLayout;

public final class ItemCabinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final MyFlowLayout flowLayout;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final MediumBoldTextView txtCabin;

  @NonNull
  public final MediumBoldTextView txtCabinPrice;

  @NonNull
  public final MediumBoldTextView txtDate;

  @NonNull
  public final MediumBoldTextView txtDuration;

  @NonNull
  public final TextView txtEDate;

  @NonNull
  public final TextView txtETime;

  @NonNull
  public final TextView txtPlaneCompanyFlight;

  @NonNull
  public final MediumBoldTextView txtPlaneCompanyName;

  @NonNull
  public final TextView txtSDate;

  @NonNull
  public final TextView txtSTime;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments are matched by position, and many share TextView or MediumBoldTextView types, so
   * swapping two of them still compiles and silently binds the wrong field; keep the argument
   * order the same as in bind.
   */
  private ItemCabinBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout firstLayout,
      @NonNull MyFlowLayout flowLayout, @NonNull LinearLayout layoutLabel,
      @NonNull LinearLayout secondLayout, @NonNull MediumBoldTextView txtCabin,
      @NonNull MediumBoldTextView txtCabinPrice, @NonNull MediumBoldTextView txtDate,
      @NonNull MediumBoldTextView txtDuration, @NonNull TextView txtEDate,
      @NonNull TextView txtETime, @NonNull TextView txtPlaneCompanyFlight,
      @NonNull MediumBoldTextView txtPlaneCompanyName, @NonNull TextView txtSDate,
      @NonNull TextView txtSTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.flowLayout = flowLayout;
    this.layoutLabel = layoutLabel;
    this.secondLayout = secondLayout;
    this.txtCabin = txtCabin;
    this.txtCabinPrice = txtCabinPrice;
    this.txtDate = txtDate;
    this.txtDuration = txtDuration;
    this.txtEDate = txtEDate;
    this.txtETime = txtETime;
    this.txtPlaneCompanyFlight = txtPlaneCompanyFlight;
    this.txtPlaneCompanyName = txtPlaneCompanyName;
    this.txtSDate = txtSDate;
    this.txtSTime = txtSTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params for that parent;
    // addView runs only when attachToParent is true and throws if parent is null.
    View root = inflater.inflate(R.layout.item_cabin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block id still holds the
    // one that failed. With several ids missing, the first in check order is reported, for example
    // firstLayout before flowLayout.
    missingId: {
      id = R.id.firstLayout;
      // The generic result is cast to LinearLayout on assignment; a view of another class with
      // this id throws ClassCastException rather than breaking out of the block.
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // Requires the project's MyFlowLayout class; a stock layout with this id fails the cast on
      // assignment.
      MyFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.layoutLabel;
      LinearLayout layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.txtCabin;
      MediumBoldTextView txtCabin = ViewBindings.findChildViewById(rootView, id);
      if (txtCabin == null) {
        break missingId;
      }

      id = R.id.txtCabinPrice;
      MediumBoldTextView txtCabinPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCabinPrice == null) {
        break missingId;
      }

      id = R.id.txtDate;
      MediumBoldTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      MediumBoldTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtEDate;
      TextView txtEDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEDate == null) {
        break missingId;
      }

      id = R.id.txtETime;
      TextView txtETime = ViewBindings.findChildViewById(rootView, id);
      if (txtETime == null) {
        break missingId;
      }

      id = R.id.txtPlaneCompanyFlight;
      TextView txtPlaneCompanyFlight = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaneCompanyFlight == null) {
        break missingId;
      }

      id = R.id.txtPlaneCompanyName;
      MediumBoldTextView txtPlaneCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaneCompanyName == null) {
        break missingId;
      }

      id = R.id.txtSDate;
      TextView txtSDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSDate == null) {
        break missingId;
      }

      id = R.id.txtSTime;
      TextView txtSTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed, so a layout whose root is not a
      // RelativeLayout throws ClassCastException here and not earlier.
      return new ItemCabinBinding((RelativeLayout) rootView, firstLayout, flowLayout, layoutLabel,
          secondLayout, txtCabin, txtCabinPrice, txtDate, txtDuration, txtEDate, txtETime,
          txtPlaneCompanyFlight, txtPlaneCompanyName, txtSDate, txtSTime, viewLine);
    }
    // The label and this local share the name missingId, which Java allows. getResourceName turns
    // the id into package:type/name text for the message and throws Resources.NotFoundException if
    // these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
