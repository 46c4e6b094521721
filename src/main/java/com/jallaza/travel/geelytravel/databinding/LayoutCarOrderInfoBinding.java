/*
 * Wraps one inflated LinearLayout tree and gives typed, non-null references to its views, with the
 * root itself exposed a second time as linearLayout1. The inflate overloads build the tree from a
 * layout resource and pass its root to bind. bind looks up each child by id in a fixed order, and
 * returns a binding only when every lookup succeeds. Otherwise it throws, naming the first id it
 * could not find. Callers with an existing tree call bind directly. The fields never change after
 * construction, so a binding keeps pointing at the same views for as long as it is held.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ApproveTagLayout;
import com.jallaza.travel.geelytravel.widget.CustomTextView;
import com.jallaza.travel.geelytravel.widget.DashView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

/**
 * Every public field is final and assigned once in the private constructor, so instances come only
 * from inflate or bind.
 */
public final class LayoutCarOrderInfoBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind obtains it by casting the view it receives, so
   * that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView mediumTextOne;

  @NonNull
  public final MediumBoldTextView mediumTextTwo;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView customText;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ApproveTagLayout approveTagLayout;

  @NonNull
  public final TextView textView1;

  /**
   * Same object as rootView: bind takes it by casting the root rather than by an id lookup, so
   * this field and getRoot return one instance.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MediumBoldTextView mediumTextThree;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MediumBoldTextView mediumTextFour;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final DashView dashView;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final MediumBoldTextView mediumTextFive;

  /**
   * Holds the view whose id is detailTv5, not one named after this field.
   */
  @NonNull
  public final TextView textView9;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no argument reaching
   * here is null.
   */
  private LayoutCarOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView mediumTextOne, @NonNull MediumBoldTextView mediumTextTwo,
      @NonNull View divider, @NonNull CustomTextView customText,
      @NonNull ConstraintLayout containerLayout, @NonNull View separatorView,
      @NonNull ApproveTagLayout approveTagLayout, @NonNull TextView textView1,
      @NonNull LinearLayout linearLayout1, @NonNull TextView textView2,
      @NonNull MediumBoldTextView mediumTextThree, @NonNull LinearLayout linearLayout2,
      @NonNull MediumBoldTextView mediumTextFour, @NonNull TextView textView3,
      @NonNull ImageView imageViewOne, @NonNull DashView dashView, @NonNull ImageView imageViewTwo,
      @NonNull TextView textView4, @NonNull LinearLayout linearLayout3, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull MediumBoldTextView mediumTextFive, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.mediumTextOne = mediumTextOne;
    this.mediumTextTwo = mediumTextTwo;
    this.divider = divider;
    this.customText = customText;
    this.containerLayout = containerLayout;
    this.separatorView = separatorView;
    this.approveTagLayout = approveTagLayout;
    this.textView1 = textView1;
    this.linearLayout1 = linearLayout1;
    this.textView2 = textView2;
    this.mediumTextThree = mediumTextThree;
    this.linearLayout2 = linearLayout2;
    this.mediumTextFour = mediumTextFour;
    this.textView3 = textView3;
    this.imageViewOne = imageViewOne;
    this.dashView = dashView;
    this.imageViewTwo = imageViewTwo;
    this.textView4 = textView4;
    this.linearLayout3 = linearLayout3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.mediumTextFive = mediumTextFive;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for the root, and
    // nothing is attached. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. With true, the inflater would
    // return the parent instead of the layout's own root, and bind needs that root to cast.
    // Passing parent still lets the inflater create layout params suited to that container.
    View root = inflater.inflate(R.layout.layout_order_flight_stop, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarOrderInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing id. The
    // success path returns from inside the block, so reaching the code after it always means a
    // view was missing.
    missingId: {
      // This first lookup uses a numeric id value directly rather than an R.id constant. It is
      // checked and reported exactly like the named ids below.
      id = 2131296367;
      MediumBoldTextView mediumTextOne = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextOne == null) {
        break missingId;
      }

      id = R.id.mediumTextTwo;
      MediumBoldTextView mediumTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextTwo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.customText;
      CustomTextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.approve_tag_layout;
      ApproveTagLayout approveTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (approveTagLayout == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // There is no lookup here, so this entry can never take the missing-view path. A root of
      // another type fails with ClassCastException at this cast instead.
      LinearLayout linearLayout1 = (LinearLayout) rootView;

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.mediumTextThree;
      MediumBoldTextView mediumTextThree = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextThree == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mediumTextFour;
      MediumBoldTextView mediumTextFour = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextFour == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.imageViewOne;
      ImageView imageViewOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOne == null) {
        break missingId;
      }

      id = R.id.dashView;
      DashView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.imageViewTwo;
      ImageView imageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwo == null) {
        break missingId;
      }

      id = R.id.Text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.LinearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.Text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.TextView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.text_view8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.mediumTextFive;
      MediumBoldTextView mediumTextFive = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextFive == null) {
        break missingId;
      }

      // The checks run in sequence, so when several views are absent only the earliest is
      // reported. For example, a tree lacking both mediumTextTwo and detailTv5 reports
      // mediumTextTwo.
      id = R.id.detailTv5;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The root is cast again here, and linearLayout1 receives that same object as the binding's
      // root.
      return new LayoutCarOrderInfoBinding((LinearLayout) rootView, mediumTextOne, mediumTextTwo,
          divider, customText, containerLayout, separatorView, approveTagLayout, textView1,
          linearLayout1, textView2, mediumTextThree, linearLayout2, mediumTextFour, textView3,
          imageViewOne, dashView, imageViewTwo, textView4, linearLayout3, textView5, textView6,
          textView7, textView8, mediumTextFive, textView9);
    }
    // getResourceName turns the failing id into its package:type/name form for the message. An id
    // unknown to the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked exception at bind time, rather than as a null field
    // used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
