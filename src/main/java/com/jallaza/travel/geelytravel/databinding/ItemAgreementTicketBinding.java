/*
 * Binds the LinearLayout root of hotel_cancel_dialog_layout and twenty-five views below it, and
 * exposes the root a second time as firstLinearLayout. Callers reach bind either through an
 * inflate overload or by passing an already inflated root. bind sets each id before its lookup and
 * builds the binding only when every view is present. The first absent view ends the lookups and
 * is reported by resource name in a NullPointerException.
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
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;
import com.jallaza.travel.geelytravel.widget.MyFlowLayout;

public final class ItemAgreementTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as getRoot(), so setting visibility or padding through this field changes the
   * whole item.
   */
  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  /**
   * flowLayout is a MyFlowLayout found by a numeric id rather than by an R.id name.
   */
  @NonNull
  public final MyFlowLayout flowLayout;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final RelativeLayout thirdRelativeLayout;

  /**
   * Field numbering does not follow the id names: thirdLinearLayout comes from R.id.Fourth_layout
   * and fourthLinearLayout from R.id.fifthLayout.
   */
  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  /**
   * TextView fields are numbered by lookup order, not by id. firstTextView comes from
   * R.id.first_text_0936 and secondTextView from R.id.dayTripText, and so on through
   * twelfthTextView, which comes from R.id.stopsText.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView ninthTextView;

  @NonNull
  public final TextView tenthTextView;

  @NonNull
  public final TextView eleventhTextView;

  @NonNull
  public final TextView twelfthTextView;

  /**
   * The three MediumBoldTextView fields come from R.id.textView1_0c9c, R.id.sixthText_0d07 and
   * R.id.totalPriceText; thirteenthTextView, from R.id.destinationText, is looked up between the
   * second and third.
   */
  @NonNull
  public final MediumBoldTextView firstMediumBoldTextView;

  @NonNull
  public final MediumBoldTextView secondMediumBoldTextView;

  @NonNull
  public final TextView thirteenthTextView;

  @NonNull
  public final MediumBoldTextView thirdMediumBoldTextView;

  /**
   * fourteenthTextView is found by R.id.sixthText_0d86, the last lookup in bind.
   */
  @NonNull
  public final TextView fourteenthTextView;

  /**
   * Called only from bind, where the first and third arguments receive the same root layout. Many
   * parameters share a type, so a reordered argument list would compile and bind views to the
   * wrong fields.
   */
  private ItemAgreementTicketBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull MyFlowLayout flowLayout, @NonNull RelativeLayout firstRelativeLayout,
      @NonNull RelativeLayout secondRelativeLayout, @NonNull RelativeLayout thirdRelativeLayout,
      @NonNull LinearLayout thirdLinearLayout, @NonNull LinearLayout fourthLinearLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView, @NonNull TextView sixthTextView,
      @NonNull TextView seventhTextView, @NonNull TextView eighthTextView,
      @NonNull TextView ninthTextView, @NonNull TextView tenthTextView,
      @NonNull TextView eleventhTextView, @NonNull TextView twelfthTextView,
      @NonNull MediumBoldTextView firstMediumBoldTextView,
      @NonNull MediumBoldTextView secondMediumBoldTextView,
      @NonNull TextView thirteenthTextView, @NonNull MediumBoldTextView thirdMediumBoldTextView,
      @NonNull TextView fourteenthTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.flowLayout = flowLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
    this.firstMediumBoldTextView = firstMediumBoldTextView;
    this.secondMediumBoldTextView = secondMediumBoldTextView;
    this.thirteenthTextView = thirteenthTextView;
    this.thirdMediumBoldTextView = thirdMediumBoldTextView;
    this.fourteenthTextView = fourteenthTextView;
  }

  /**
   * Returns the same LinearLayout that firstLinearLayout holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ItemAgreementTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself, which bind needs;
    // a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.hotel_cancel_dialog_layout, parent, false);
    // Manual attachment needs a non-null parent; with null here, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout right after the IconImage lookup, so a root of another type
   * throws ClassCastException before the later views are searched. Each later lookup sets id
   * first, so a break leaves id naming the view that failed.
   */
  @NonNull
  public static ItemAgreementTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.IconImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root layout doubles as the first linear layout of the binding.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The searches keep running against rootView, not rootLayout; both refer to the same view.
      id = R.id.second_linear_layout;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      // The id is a numeric literal rather than an R.id field; a miss breaks out of the block the
      // same way as the named lookups.
      id = 2131297814;
      MyFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.first_relative_layout;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = R.id.SecondRelativeLayout;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.third_relative_layout;
      RelativeLayout thirdRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdRelativeLayout == null) {
        break missingId;
      }

      id = R.id.Fourth_layout;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.fifthLayout;
      LinearLayout fourthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLinearLayout == null) {
        break missingId;
      }

      id = R.id.first_text_0936;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.dayTripText;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.driveTripText;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.nightText;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.fifth_text_view;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.titleTripText;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.endTimeText;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = R.id.third_text_0c0f;
      TextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView tenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) {
        break missingId;
      }

      id = R.id.arrivalText;
      TextView eleventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (eleventhTextView == null) {
        break missingId;
      }

      id = R.id.stopsText;
      TextView twelfthTextView = ViewBindings.findChildViewById(rootView, id);
      if (twelfthTextView == null) {
        break missingId;
      }

      id = R.id.textView1_0c9c;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at the assignment rather than with the missing-view error.
      MediumBoldTextView firstMediumBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstMediumBoldTextView == null) {
        break missingId;
      }

      id = R.id.sixthText_0d07;
      MediumBoldTextView secondMediumBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondMediumBoldTextView == null) {
        break missingId;
      }

      id = R.id.destinationText;
      TextView thirteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceText;
      MediumBoldTextView thirdMediumBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdMediumBoldTextView == null) {
        break missingId;
      }

      id = R.id.sixthText_0d86;
      TextView fourteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthTextView == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; rootLayout fills both the root slot
      // and the firstLinearLayout slot.
      return new ItemAgreementTicketBinding(rootLayout, imageView, rootLayout, secondLinearLayout,
          flowLayout, firstRelativeLayout, secondRelativeLayout, thirdRelativeLayout,
          thirdLinearLayout, fourthLinearLayout, firstTextView, secondTextView, thirdTextView,
          fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView,
          ninthTextView, tenthTextView, eleventhTextView, twelfthTextView, firstMediumBoldTextView,
          secondMediumBoldTextView, thirteenthTextView, thirdMediumBoldTextView,
          fourteenthTextView);
    }
    // Example: with every view present except R.id.arrivalText, the lookups pass through
    // R.id.duration_text. id then becomes R.id.arrivalText and the null result breaks out. The
    // message is the prefix followed by that id's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
