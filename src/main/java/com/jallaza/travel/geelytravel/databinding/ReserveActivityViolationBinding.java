/*
 * Holds typed references to the views of the reserve_activity_violation layout, so callers can
 * reach them without doing their own lookups. Both inflate overloads inflate the layout and hand
 * its root to bind. bind finds thirty child views by id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. A successful bind returns an instance
 * whose final fields never change. The layout root must be a LinearLayout for the final cast to
 * succeed.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;
import com.jallaza.travel.geelytravel.widget.MyFlowLayout;

/**
 * Implements ViewBinding so generic code can get the root from any binding through getRoot.
 * Instances come only from bind, because the constructor is private.
 */
public final class ReserveActivityViolationBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot. It is the same object that was
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is one view under the root, found by the id of the same name. All of
   * them are non-null after a successful bind, because bind throws rather than build a binding
   * with a gap.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final MyFlowLayout flowLayout;

  @NonNull
  public final RelativeLayout relativeLayoutOne;

  @NonNull
  public final RelativeLayout relativeLayoutTwo;

  @NonNull
  public final RelativeLayout relativeLayoutThree;

  /**
   * Bound only as a view. No adapter or layout manager is set here, so the caller must supply them
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayoutThree;

  @NonNull
  public final LinearLayout linearLayoutFour;

  @NonNull
  public final BaseTitleView titleView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final MediumBoldTextView mediumBoldTextViewOne;

  @NonNull
  public final TextView textViewSix;

  @NonNull
  public final TextView textViewSeven;

  @NonNull
  public final TextView textViewEight;

  @NonNull
  public final TextView textViewNine;

  @NonNull
  public final TextView textViewTen;

  @NonNull
  public final TextView textViewEleven;

  @NonNull
  public final TextView textViewTwelve;

  @NonNull
  public final TextView textViewThirteen;

  @NonNull
  public final TextView textViewFourteen;

  @NonNull
  public final MediumBoldTextView mediumBoldTextViewTwo;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final TextView textViewFifteen;

  @NonNull
  public final MediumBoldTextView mediumBoldTextViewThree;

  /**
   * Only stores the views that bind already found. It checks nothing itself and relies on bind
   * having verified each one.
   */
  private ReserveActivityViolationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayoutOne,
      @NonNull LinearLayout linearLayoutTwo, @NonNull MyFlowLayout flowLayout,
      @NonNull RelativeLayout relativeLayoutOne, @NonNull RelativeLayout relativeLayoutTwo,
      @NonNull RelativeLayout relativeLayoutThree, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout linearLayoutThree, @NonNull LinearLayout linearLayoutFour,
      @NonNull BaseTitleView titleView, @NonNull TextView textViewOne, @NonNull TextView textViewTwo,
      @NonNull TextView textViewThree, @NonNull TextView textViewFour, @NonNull TextView textViewFive,
      @NonNull MediumBoldTextView mediumBoldTextViewOne, @NonNull TextView textViewSix,
      @NonNull TextView textViewSeven, @NonNull TextView textViewEight, @NonNull TextView textViewNine,
      @NonNull TextView textViewTen, @NonNull TextView textViewEleven,
      @NonNull TextView textViewTwelve, @NonNull TextView textViewThirteen,
      @NonNull TextView textViewFourteen, @NonNull MediumBoldTextView mediumBoldTextViewTwo,
      @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textViewFifteen,
      @NonNull MediumBoldTextView mediumBoldTextViewThree) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.flowLayout = flowLayout;
    this.relativeLayoutOne = relativeLayoutOne;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.relativeLayoutThree = relativeLayoutThree;
    this.recyclerView = recyclerView;
    this.linearLayoutThree = linearLayoutThree;
    this.linearLayoutFour = linearLayoutFour;
    this.titleView = titleView;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.mediumBoldTextViewOne = mediumBoldTextViewOne;
    this.textViewSix = textViewSix;
    this.textViewSeven = textViewSeven;
    this.textViewEight = textViewEight;
    this.textViewNine = textViewNine;
    this.textViewTen = textViewTen;
    this.textViewEleven = textViewEleven;
    this.textViewTwelve = textViewTwelve;
    this.textViewThirteen = textViewThirteen;
    this.textViewFourteen = textViewFourteen;
    this.mediumBoldTextViewTwo = mediumBoldTextViewTwo;
    this.appCompatTextView = appCompatTextView;
    this.textViewFifteen = textViewFifteen;
    this.mediumBoldTextViewThree = mediumBoldTextViewThree;
  }

  /**
   * Narrows the interface's return type to LinearLayout, so callers need no cast to use the root
   * as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller adds it, for example through setContentView.
   */
  @NonNull
  public static ReserveActivityViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params for that container type, even
   * though attachToRoot is false.
   */
  @NonNull
  public static ReserveActivityViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent. bind
    // needs that view, because it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.reserve_activity_violation, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind runs, so a later bind failure leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one that inflate has just built.
   * Lookups go through ViewBindings.findChildViewById, which searches below rootView and does not
   * match rootView itself.
   */
  @NonNull
  public static ReserveActivityViolationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any null lookup jump to the throw below while id still holds the
    // failing resource id. Falling through to the return means every lookup succeeded.
    missingId: {
      // For example, if R.id.linearLayoutTwo is absent, the first two lookups succeed and id is
      // then set to R.id.linearLayoutTwo. That lookup returns null, and the break leaves id at
      // that value for the error message.
      id = R.id.imageView;
      // findChildViewById is generic, so this assignment casts the found view to ImageView. A view
      // of another type under this id throws ClassCastException instead of breaking out.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayoutOne;
      LinearLayout linearLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = R.id.linearLayoutTwo;
      LinearLayout linearLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwo == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      MyFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOne;
      RelativeLayout relativeLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOne == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTwo;
      RelativeLayout relativeLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTwo == null) {
        break missingId;
      }

      id = R.id.relativeLayoutThree;
      RelativeLayout relativeLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutThree == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.linearLayoutThree;
      LinearLayout linearLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThree == null) {
        break missingId;
      }

      id = R.id.linearLayoutFour;
      LinearLayout linearLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFour == null) {
        break missingId;
      }

      id = R.id.titleView;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.textViewOne;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.textViewTwo;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.textViewThree;
      TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = R.id.textViewFour;
      TextView textViewFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewFour == null) {
        break missingId;
      }

      id = R.id.textViewFive;
      TextView textViewFive = ViewBindings.findChildViewById(rootView, id);
      if (textViewFive == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextViewOne;
      MediumBoldTextView mediumBoldTextViewOne = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextViewOne == null) {
        break missingId;
      }

      id = R.id.textViewSix;
      TextView textViewSix = ViewBindings.findChildViewById(rootView, id);
      if (textViewSix == null) {
        break missingId;
      }

      id = R.id.textViewSeven;
      TextView textViewSeven = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeven == null) {
        break missingId;
      }

      id = R.id.textViewEight;
      TextView textViewEight = ViewBindings.findChildViewById(rootView, id);
      if (textViewEight == null) {
        break missingId;
      }

      id = R.id.textViewNine;
      TextView textViewNine = ViewBindings.findChildViewById(rootView, id);
      if (textViewNine == null) {
        break missingId;
      }

      id = R.id.textViewTen;
      TextView textViewTen = ViewBindings.findChildViewById(rootView, id);
      if (textViewTen == null) {
        break missingId;
      }

      id = R.id.textViewEleven;
      TextView textViewEleven = ViewBindings.findChildViewById(rootView, id);
      if (textViewEleven == null) {
        break missingId;
      }

      id = R.id.textViewTwelve;
      TextView textViewTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwelve == null) {
        break missingId;
      }

      id = R.id.textViewThirteen;
      TextView textViewThirteen = ViewBindings.findChildViewById(rootView, id);
      if (textViewThirteen == null) {
        break missingId;
      }

      id = R.id.textViewFourteen;
      TextView textViewFourteen = ViewBindings.findChildViewById(rootView, id);
      if (textViewFourteen == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextViewTwo;
      MediumBoldTextView mediumBoldTextViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextViewTwo == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.textViewFifteen;
      TextView textViewFifteen = ViewBindings.findChildViewById(rootView, id);
      if (textViewFifteen == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextViewThree;
      MediumBoldTextView mediumBoldTextViewThree = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextViewThree == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all thirty lookups have succeeded.
      return new ReserveActivityViolationBinding((LinearLayout) rootView, imageView, linearLayoutOne,
          linearLayoutTwo, flowLayout, relativeLayoutOne, relativeLayoutTwo, relativeLayoutThree,
          recyclerView, linearLayoutThree, linearLayoutFour, titleView, textViewOne, textViewTwo,
          textViewThree, textViewFour, textViewFive, mediumBoldTextViewOne, textViewSix,
          textViewSeven, textViewEight, textViewNine, textViewTen, textViewEleven, textViewTwelve,
          textViewThirteen, textViewFourteen, mediumBoldTextViewTwo, appCompatTextView,
          textViewFifteen, mediumBoldTextViewThree);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
