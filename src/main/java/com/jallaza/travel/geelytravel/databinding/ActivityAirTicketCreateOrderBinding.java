/*
 * Collects references to the nineteen child views of the activity_air_ticket_create_order layout,
 * which is rooted in a GeelyTravelLinearLayout. The children include frames, linear sections, a
 * RecyclerView, a NestedScrollView and several text views. inflate builds the tree and hands its
 * root to bind. bind resolves each ID in turn, stops at the first one that is absent and reports
 * it by resource name. One child, header_binding, is wrapped by
 * LayoutCreateAirticketHeaderBinding.bind, so the finished object holds a nested binding as well
 * as plain views.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ActivityAirTicketCreateOrderBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameMiddle;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final FrameLayout frameSecond;

  /**
   * Unlike the other fields, this holds a binding object for the header section rather than a raw
   * View. Its own children are reached through it.
   */
  @NonNull
  public final LayoutCreateAirticketHeaderBinding headerBinding;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final LinearLayout linearThird;

  @NonNull
  public final LinearLayout linearFourth;

  @NonNull
  public final LinearLayout linearFifth;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final MediumBoldTextView boldTextFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final MediumBoldTextView boldTextSecond;

  @NonNull
  public final MediumBoldTextView boldTextThird;

  @NonNull
  public final AppCompatTextView compatTextFirst;

  @NonNull
  public final AppCompatTextView compatTextSecond;

  /**
   * Arguments are positional and several share a type: four FrameLayouts, five LinearLayouts,
   * three MediumBoldTextViews, two TextViews and two AppCompatTextViews. Reordering them here or
   * in the call from bind still compiles but wires views to the wrong fields.
   */
  private ActivityAirTicketCreateOrderBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull FrameLayout frameTop, @NonNull FrameLayout frameMiddle,
      @NonNull LinearLayout linearFirst, @NonNull FrameLayout frameSecond,
      @NonNull LayoutCreateAirticketHeaderBinding headerBinding,
      @NonNull LinearLayout linearSecond, @NonNull LinearLayout linearThird,
      @NonNull LinearLayout linearFourth, @NonNull LinearLayout linearFifth,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout frameBottom, @NonNull TextView textFirst,
      @NonNull MediumBoldTextView boldTextFirst, @NonNull TextView textSecond,
      @NonNull MediumBoldTextView boldTextSecond, @NonNull MediumBoldTextView boldTextThird,
      @NonNull AppCompatTextView compatTextFirst, @NonNull AppCompatTextView compatTextSecond) {
    this.rootView = rootView;
    this.frameTop = frameTop;
    this.frameMiddle = frameMiddle;
    this.linearFirst = linearFirst;
    this.frameSecond = frameSecond;
    this.headerBinding = headerBinding;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.linearFourth = linearFourth;
    this.linearFifth = linearFifth;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.frameBottom = frameBottom;
    this.textFirst = textFirst;
    this.boldTextFirst = boldTextFirst;
    this.textSecond = textSecond;
    this.boldTextSecond = boldTextSecond;
    this.boldTextThird = boldTextThird;
    this.compatTextFirst = compatTextFirst;
    this.compatTextSecond = compatTextSecond;
  }

  /**
   * Returns the root typed as GeelyTravelLinearLayout rather than plain View, so callers can use
   * that type's members without a cast.
   */
  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirTicketCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form builds a detached tree with no parent, so the root gets no layout
    // params from a container. Because attachToParent is false, addView is never called on the
    // null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirTicketCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The explicit addView below
    // attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_air_ticket_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirTicketCreateOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when the block exits early, id holds the
    // missing view's ID. The lookups run in field order, so when several views are missing, the
    // earliest in that order is the one reported.
    missingId: {
      id = R.id.frame_top;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.frame_middle;
      FrameLayout frameMiddle = ViewBindings.findChildViewById(rootView, id);
      if (frameMiddle == null) {
        break missingId;
      }

      id = R.id.linear_first;
      LinearLayout linearFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearFirst == null) {
        break missingId;
      }

      id = R.id.frame_second;
      FrameLayout frameSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameSecond == null) {
        break missingId;
      }

      // header_binding is fetched as a plain View and then handed to the nested binding's bind,
      // which builds the typed wrapper stored in headerBinding.
      id = R.id.header_binding;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates directly out of this method, without
      // passing through the missing-view message at the end.
      LayoutCreateAirticketHeaderBinding binding = LayoutCreateAirticketHeaderBinding.bind(headerBinding);

      id = R.id.linear_second;
      LinearLayout linearSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearSecond == null) {
        break missingId;
      }

      id = R.id.linear_third;
      LinearLayout linearThird = ViewBindings.findChildViewById(rootView, id);
      if (linearThird == null) {
        break missingId;
      }

      id = R.id.linear_fourth;
      LinearLayout linearFourth = ViewBindings.findChildViewById(rootView, id);
      if (linearFourth == null) {
        break missingId;
      }

      id = R.id.linear_fifth;
      LinearLayout linearFifth = ViewBindings.findChildViewById(rootView, id);
      if (linearFifth == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.frame_bottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.bold_text_first;
      MediumBoldTextView boldTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (boldTextFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.bold_text_second;
      MediumBoldTextView boldTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (boldTextSecond == null) {
        break missingId;
      }

      id = R.id.bold_text_third;
      MediumBoldTextView boldTextThird = ViewBindings.findChildViewById(rootView, id);
      if (boldTextThird == null) {
        break missingId;
      }

      id = R.id.compat_text_first;
      AppCompatTextView compatTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (compatTextFirst == null) {
        break missingId;
      }

      id = R.id.compat_text_second;
      AppCompatTextView compatTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (compatTextSecond == null) {
        break missingId;
      }

      // The local named binding is passed as the headerBinding argument. The other arguments
      // follow the constructor's parameter order exactly.
      return new ActivityAirTicketCreateOrderBinding((GeelyTravelLinearLayout) rootView, frameTop,
          frameMiddle, linearFirst, frameSecond, binding, linearSecond, linearThird, linearFourth,
          linearFifth, recyclerView, scrollView, frameBottom, textFirst, boldTextFirst, textSecond,
          boldTextSecond, boldTextThird, compatTextFirst, compatTextSecond);
    }
    // This is reached only through a break. getResourceName converts id, for example
    // R.id.frame_middle, into a string of the form package:id/frame_middle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
