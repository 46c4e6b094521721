/*
 * Holds typed references to one inflated layout: a LinearLayout root plus twenty-nine child views,
 * including an AdditionView, text, frame, image and relative-layout views, a NestedScrollView, a
 * SwipeRefreshLayout and a RecyclerView. inflate loads the layout and passes its root to bind.
 * bind looks up each child by id in a fixed order and stops at the first one that is absent. When
 * bind returns, every public field is final and non-null, so callers can use the views without
 * checks.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.AdditionView;

public final class InterOrderFragmentDetailBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is not one of the views looked up by id.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AdditionView additionView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final RelativeLayout relativeFirst;

  @NonNull
  public final RelativeLayout relativeSecond;

  @NonNull
  public final RelativeLayout relativeThird;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final TextView textTwelfth;

  @NonNull
  public final TextView textThirteenth;

  @NonNull
  public final TextView textFourteenth;

  @NonNull
  public final TextView textFifteenth;

  /**
   * Private, so instances only come from bind, which has already found every argument. Arguments
   * are positional and many share a type, so this parameter order must match the call in bind
   * exactly, or views land in the wrong fields without any error.
   */
  private InterOrderFragmentDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull AdditionView additionView, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull TextView textThird, @NonNull TextView textFourth, @NonNull FrameLayout frameFirst,
      @NonNull FrameLayout frameSecond, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull LinearLayout linearFirst,
      @NonNull LinearLayout linearSecond, @NonNull RelativeLayout relativeFirst,
      @NonNull RelativeLayout relativeSecond, @NonNull RelativeLayout relativeThird,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recyclerView, @NonNull View dividerView, @NonNull TextView textFifth,
      @NonNull TextView textSixth, @NonNull TextView textSeventh, @NonNull TextView textEighth,
      @NonNull TextView textNinth, @NonNull TextView textTenth, @NonNull TextView textEleventh,
      @NonNull TextView textTwelfth, @NonNull TextView textThirteenth,
      @NonNull TextView textFourteenth, @NonNull TextView textFifteenth) {
    this.rootLayout = rootLayout;
    this.additionView = additionView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.relativeFirst = relativeFirst;
    this.relativeSecond = relativeSecond;
    this.relativeThird = relativeThird;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.textFourteenth = textFourteenth;
    this.textFifteenth = textFifteenth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast once when the binding was built.
    return rootLayout;
  }

  @NonNull
  public static InterOrderFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterOrderFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent while keeping the choice to attach under this method's control.
    View root = inflater.inflate(R.layout.inter_order_fragment_detail, parent, false);
    // A true attachToParent requires a non-null parent. addView appends the root as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterOrderFragmentDetailBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup being tried, so after a break it names exactly the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return inside it. Control
    // falls through to the exception code, so only a layout that contains all twenty-nine children
    // yields a binding.
    missingId: {
      id = 2131296363;
      // findChildViewById searches the root's descendants for the id. The result type is taken
      // from the assigned variable, so a view of the wrong class fails with ClassCastException
      // here rather than returning null.
      AdditionView additionView = ViewBindings.findChildViewById(rootView, id);
      if (additionView == null) {
        break missingId;
      }

      id = 2131296513;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131296514;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131296515;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = 2131296752;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = 2131296955;
      // For example, if the first five lookups succeed and this FrameLayout lookup returns null,
      // id still holds this frame's id when the block is left, and the exception message names
      // this resource.
      FrameLayout frameFirst = ViewBindings.findChildViewById(rootView, id);
      if (frameFirst == null) {
        break missingId;
      }

      id = 2131296959;
      FrameLayout frameSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameSecond == null) {
        break missingId;
      }

      id = 2131297405;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131297406;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131297455;
      LinearLayout linearFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearFirst == null) {
        break missingId;
      }

      id = 2131297457;
      LinearLayout linearSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearSecond == null) {
        break missingId;
      }

      id = 2131297461;
      RelativeLayout relativeFirst = ViewBindings.findChildViewById(rootView, id);
      if (relativeFirst == null) {
        break missingId;
      }

      id = 2131297604;
      RelativeLayout relativeSecond = ViewBindings.findChildViewById(rootView, id);
      if (relativeSecond == null) {
        break missingId;
      }

      id = 2131297678;
      RelativeLayout relativeThird = ViewBindings.findChildViewById(rootView, id);
      if (relativeThird == null) {
        break missingId;
      }

      id = 2131297839;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297977;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = 2131298272;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298476;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131299509;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = 2131299515;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = 2131299520;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = 2131299521;
      TextView textEighth = ViewBindings.findChildViewById(rootView, id);
      if (textEighth == null) {
        break missingId;
      }

      id = 2131299523;
      TextView textNinth = ViewBindings.findChildViewById(rootView, id);
      if (textNinth == null) {
        break missingId;
      }

      id = 2131299570;
      TextView textTenth = ViewBindings.findChildViewById(rootView, id);
      if (textTenth == null) {
        break missingId;
      }

      id = 2131299622;
      TextView textEleventh = ViewBindings.findChildViewById(rootView, id);
      if (textEleventh == null) {
        break missingId;
      }

      id = 2131299692;
      TextView textTwelfth = ViewBindings.findChildViewById(rootView, id);
      if (textTwelfth == null) {
        break missingId;
      }

      id = 2131299810;
      TextView textThirteenth = ViewBindings.findChildViewById(rootView, id);
      if (textThirteenth == null) {
        break missingId;
      }

      id = 2131299812;
      TextView textFourteenth = ViewBindings.findChildViewById(rootView, id);
      if (textFourteenth == null) {
        break missingId;
      }

      id = 2131299863;
      TextView textFifteenth = ViewBindings.findChildViewById(rootView, id);
      if (textFifteenth == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeded. A root of another
      // class throws ClassCastException at this point instead of the missing-view error.
      return new InterOrderFragmentDetailBinding((LinearLayout) rootView, additionView, textFirst,
          textSecond, textThird, textFourth, frameFirst, frameSecond, imageFirst, imageSecond,
          linearFirst, linearSecond, relativeFirst, relativeSecond, relativeThird, scrollView,
          swipeRefresh, recyclerView, dividerView, textFifth, textSixth, textSeventh, textEighth,
          textNinth, textTenth, textEleventh, textTwelfth, textThirteenth, textFourteenth,
          textFifteenth);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException whose message carries the resource name,
    // not the raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
