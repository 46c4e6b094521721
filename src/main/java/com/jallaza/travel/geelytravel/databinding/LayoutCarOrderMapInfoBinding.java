/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout, so
 * callers can reach each child without doing their own lookups. The static inflate methods build
 * the view tree from R.layout.layout_order_flight_view and hand its root to bind. bind looks up
 * each required child by ID in a fixed order and passes them all to the private constructor, which
 * only stores them. Every field is final and set once. If any lookup comes back empty, bind stops
 * at the first missing view and throws a NullPointerException naming that view's resource, so no
 * instance is ever built with a child missing.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCarOrderMapInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the same view object bind
   * receives, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Looked up under a bare integer ID rather than an R.id constant, as are view, view2, view3 and
   * view7; bind treats these lookups exactly like the others.
   */
  @NonNull
  public final Button button;

  /**
   * Filled from R.id.container_layout, not from an ID matching the field name. Several fields are
   * mapped like this, so read the lookup in bind before renaming or retyping a view in the layout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Filled from R.id.text_view.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView2;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView3;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView11;

  /**
   * Filled from R.id.imageView_0406; imageView2 below comes from R.id.imageViewOne.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView4;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView5;

  @NonNull
  public final CustomTextView customTextView2;

  @NonNull
  public final View view;

  /**
   * Holds the local bind calls view_. From here on, bind's locals view_2 to view_6 fill view3 to
   * view7, so each field number is one higher than its local's name.
   */
  @NonNull
  public final View view2;

  /**
   * Filled from R.id.ApproveTagLayout.
   */
  @NonNull
  public final ApproveTagLayout approveTagLayout;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView6;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView7;

  @NonNull
  public final TextView textView14;

  /**
   * Not looked up by ID at all: bind passes the root view in this constructor slot, so this field
   * and rootLayout refer to the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout linearLayout12;

  /**
   * Filled from R.id.dash_view; imageView4 below comes from R.id.image_view4.
   */
  @NonNull
  public final DashView dashView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final View view3;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Filled from R.id.recycler_view_0812, and the view under that ID is held as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayout4;

  /**
   * Filled from R.id.first_text_086d.
   */
  @NonNull
  public final CustomTextView customTextView3;

  /**
   * Filled from R.id.divider_08ed; view5 and view6 come from R.id.view_4 and R.id.view_5.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView8;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView9;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView10;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView11;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final CustomTextView customTextView4;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView12;

  /**
   * Filled from R.id.tagImage, and the view under that ID is held as a MediumBoldTextView.
   */
  @NonNull
  public final MediumBoldTextView mediumBoldTextView13;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final View view7;

  /**
   * Only bind calls this, and it has already checked every argument for null. The parameter order
   * must match bind's final argument list exactly. Many neighbouring parameters share a type, so
   * swapping two would still compile but would wire the wrong view into a field.
   */
  private LayoutCarOrderMapInfoBinding(@NonNull LinearLayout rootLayout, @NonNull Button button,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull MediumBoldTextView mediumBoldTextView, @NonNull TextView textView6,
      @NonNull MediumBoldTextView mediumBoldTextView2, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout2,
      @NonNull MediumBoldTextView mediumBoldTextView3, @NonNull TextView textView10,
      @NonNull LinearLayout linearLayout3, @NonNull CustomTextView customTextView,
      @NonNull CircleImageView circleImageView, @NonNull LinearLayout linearLayout4,
      @NonNull TextView textView11, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull TextView textView12,
      @NonNull CircleImageView circleImageView2, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull LinearLayout linearLayout10, @NonNull MediumBoldTextView mediumBoldTextView4,
      @NonNull MediumBoldTextView mediumBoldTextView5, @NonNull CustomTextView customTextView2,
      @NonNull View view, @NonNull View view2, @NonNull ApproveTagLayout approveTagLayout,
      @NonNull TextView textView13, @NonNull MediumBoldTextView mediumBoldTextView6,
      @NonNull LinearLayout linearLayout11, @NonNull MediumBoldTextView mediumBoldTextView7,
      @NonNull TextView textView14, @NonNull LinearLayout linearLayout12,
      @NonNull DashView dashView, @NonNull TextView textView15, @NonNull ImageView imageView4,
      @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull RelativeLayout relativeLayout2, @NonNull View view3,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
      @NonNull CustomTextView customTextView3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull MediumBoldTextView mediumBoldTextView8,
      @NonNull MediumBoldTextView mediumBoldTextView9,
      @NonNull MediumBoldTextView mediumBoldTextView10, @NonNull TextView textView18,
      @NonNull MediumBoldTextView mediumBoldTextView11, @NonNull TextView textView19,
      @NonNull CustomTextView customTextView4, @NonNull MediumBoldTextView mediumBoldTextView12,
      @NonNull MediumBoldTextView mediumBoldTextView13, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull View view7) {
    // Plain assignments with no checks of their own; all validation happens in bind before this
    // point.
    this.rootLayout = rootLayout;
    this.button = button;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.relativeLayout = relativeLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.mediumBoldTextView = mediumBoldTextView;
    this.textView6 = textView6;
    this.mediumBoldTextView2 = mediumBoldTextView2;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.constraintLayout = constraintLayout;
    this.linearLayout2 = linearLayout2;
    this.mediumBoldTextView3 = mediumBoldTextView3;
    this.textView10 = textView10;
    this.linearLayout3 = linearLayout3;
    this.customTextView = customTextView;
    this.circleImageView = circleImageView;
    this.linearLayout4 = linearLayout4;
    this.textView11 = textView11;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView12 = textView12;
    this.circleImageView2 = circleImageView2;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.mediumBoldTextView4 = mediumBoldTextView4;
    this.mediumBoldTextView5 = mediumBoldTextView5;
    this.customTextView2 = customTextView2;
    this.view = view;
    this.view2 = view2;
    this.approveTagLayout = approveTagLayout;
    this.textView13 = textView13;
    this.mediumBoldTextView6 = mediumBoldTextView6;
    this.linearLayout11 = linearLayout11;
    this.mediumBoldTextView7 = mediumBoldTextView7;
    this.textView14 = textView14;
    this.linearLayout12 = linearLayout12;
    this.dashView = dashView;
    this.textView15 = textView15;
    this.imageView4 = imageView4;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.relativeLayout2 = relativeLayout2;
    this.view3 = view3;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.customTextView3 = customTextView3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.mediumBoldTextView8 = mediumBoldTextView8;
    this.mediumBoldTextView9 = mediumBoldTextView9;
    this.mediumBoldTextView10 = mediumBoldTextView10;
    this.textView18 = textView18;
    this.mediumBoldTextView11 = mediumBoldTextView11;
    this.textView19 = textView19;
    this.customTextView4 = customTextView4;
    this.mediumBoldTextView12 = mediumBoldTextView12;
    this.mediumBoldTextView13 = mediumBoldTextView13;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Meets the ViewBinding contract. When inflate was called without attaching, the caller must
    // add this view to a parent itself.
    return rootLayout;
  }

  @NonNull
  public static LayoutCarOrderMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes get no LayoutParams from a parent. The
    // returned tree is also detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarOrderMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. Given a non-null parent, LayoutInflater would
    // return that parent instead of the layout's root if attach were true, and bind must receive
    // the root. The parent is still passed so the root's LayoutParams are generated from it.
    View root = inflater.inflate(R.layout.layout_order_flight_view, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView. If a required child is missing, the root has
    // already been added to parent by the time bind throws.
    return bind(root);
  }

  @NonNull
  public static LayoutCarOrderMapInfoBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it identifies exactly the
    // view that was absent.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path
    // after it. This gives every failed lookup one shared exit instead of deeply nested ifs.
    missingId: {
      // A bare integer used as the ID, looked up the same way as the R.id constants. If it is
      // missing, the error message still shows a resource name, resolved at runtime from this
      // number.
      id = 2131296504;
      Button button = ViewBindings.findChildViewById(rootView, id);
      // Every check below follows this pattern: null means the required view is absent, and the
      // break leaves id at the value just tried. For example, if only container_layout were
      // missing, the button lookup succeeds, id becomes R.id.container_layout, the next null check
      // breaks, and the exception names that resource.
      if (button == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextView;
      MediumBoldTextView mediumBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextView2;
      MediumBoldTextView mediumBoldTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView2 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextView3;
      MediumBoldTextView mediumBoldTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView3 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.imageView_0406;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewOne;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.circleImageView2;
      CircleImageView circleImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextView4;
      MediumBoldTextView mediumBoldTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView4 == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextView5;
      MediumBoldTextView mediumBoldTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView5 == null) {
        break missingId;
      }

      id = R.id.customTextView2;
      CustomTextView customTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView2 == null) {
        break missingId;
      }

      // Another bare integer ID. The view found here becomes the field view, and the one found
      // under the next literal becomes view2.
      id = 2131297713;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = 2131297714;
      View view_ = ViewBindings.findChildViewById(rootView, id);
      if (view_ == null) {
        break missingId;
      }

      id = R.id.ApproveTagLayout;
      ApproveTagLayout approveTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (approveTagLayout == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextView6;
      MediumBoldTextView mediumBoldTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextView7;
      MediumBoldTextView mediumBoldTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView7 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // This cast sits between lookups rather than at the start. A root that is not a LinearLayout
      // therefore passes every earlier check and then fails here with ClassCastException, not the
      // missing-view message. Any missing view checked before this line is reported first.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.dash_view;
      DashView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.image_view4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The local view_2 fills the field view3, following the one-higher naming shift.
      id = 2131298075;
      View view_2 = ViewBindings.findChildViewById(rootView, id);
      if (view_2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.recycler_view_0812;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. If
      // the view under this ID exists but is not a RelativeLayout, bind fails with
      // ClassCastException here rather than with the missing-view error. The same holds for the
      // tagImage lookup below.
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.first_text_086d;
      CustomTextView customTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView3 == null) {
        break missingId;
      }

      id = R.id.divider_08ed;
      View view_3 = ViewBindings.findChildViewById(rootView, id);
      if (view_3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view_4 = ViewBindings.findChildViewById(rootView, id);
      if (view_4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view_5 = ViewBindings.findChildViewById(rootView, id);
      if (view_5 == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextView8;
      MediumBoldTextView mediumBoldTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView8 == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextView9;
      MediumBoldTextView mediumBoldTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView9 == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextView10;
      MediumBoldTextView mediumBoldTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView10 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextView11;
      MediumBoldTextView mediumBoldTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView11 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.customTextView4;
      CustomTextView customTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView4 == null) {
        break missingId;
      }

      id = R.id.mediumBoldTextView12;
      MediumBoldTextView mediumBoldTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView12 == null) {
        break missingId;
      }

      id = R.id.tagImage;
      MediumBoldTextView mediumBoldTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (mediumBoldTextView13 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // Last required lookup. Passing this check means every child was found, so the constructor
      // call below is reached with no nulls.
      id = 2131299902;
      View view_6 = ViewBindings.findChildViewById(rootView, id);
      if (view_6 == null) {
        break missingId;
      }

      // The cast rootView and the earlier rootLayout local are the same object. It goes in twice:
      // first as the root, and again in the linearLayout12 position after textView14.
      return new LayoutCarOrderMapInfoBinding((LinearLayout) rootView, button, linearLayout,
          textView, relativeLayout, textView2, textView3, textView4, textView5, mediumBoldTextView,
          textView6, mediumBoldTextView2, textView7, textView8, textView9, constraintLayout,
          linearLayout2, mediumBoldTextView3, textView10, linearLayout3, customTextView,
          circleImageView, linearLayout4, textView11, imageView, imageView2, imageView3,
          textView12, circleImageView2, linearLayout5, linearLayout6, linearLayout7, linearLayout8,
          linearLayout9, linearLayout10, mediumBoldTextView4, mediumBoldTextView5, customTextView2,
          view, view_, approveTagLayout, textView13, mediumBoldTextView6, linearLayout11,
          mediumBoldTextView7, textView14, rootLayout, dashView, textView15, imageView4, textView16,
          textView17, relativeLayout2, view_2, relativeLayout3, relativeLayout4, customTextView3,
          view_3, view_4, view_5, mediumBoldTextView8, mediumBoldTextView9, mediumBoldTextView10,
          textView18, mediumBoldTextView11, textView19, customTextView4, mediumBoldTextView12,
          mediumBoldTextView13, textView20, textView21, textView22, textView23, view_6);
    }
    // Reached only through a break. getResourceName turns the integer left in id into its full
    // resource name for the message; if no resource has that number, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no partial binding: any absent required view aborts the whole bind with this
    // NullPointerException, so callers never get an instance with a field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
