/*
 * Gives typed access to a cancellation-detail screen whose root is a SwipeRefreshLayout. The
 * inflate overloads load R.layout.fragment_baggage and pass its root to bind. bind looks up
 * fourteen child views one after another and stops at the first one that is missing, throwing a
 * NullPointerException with that id's resource name. contentRefreshLayout is not searched for: it
 * is the root itself, so it and getRoot return the same object. Callers that already hold an
 * inflated root can call bind directly, but that root must be a SwipeRefreshLayout.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;
import com.jallaza.travel.geelytravel.widget.ScrollViewWithRecyclerView;

public final class FragmentHotelCancelDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final MediumBoldTextView firstBoldTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final MediumBoldTextView secondBoldTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  /**
   * Filled from R.id.fifthText, while fifthTextView comes from R.id.fifthTextView; the two are
   * separate ids.
   */
  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final LinearLayout secondLinearLayout;

  /**
   * The same object as rootView, because bind assigns the cast root here rather than finding a
   * child, so no missing-id check covers it.
   */
  @NonNull
  public final SwipeRefreshLayout contentRefreshLayout;

  /**
   * Project scroll container found under R.id.ScrollView; only its lookup is done in this class.
   */
  @NonNull
  public final ScrollViewWithRecyclerView scrollView;

  @NonNull
  public final MediumBoldTextView thirdBoldTextView;

  private FragmentHotelCancelDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView firstTextView, @NonNull MediumBoldTextView firstBoldTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull MediumBoldTextView secondBoldTextView,
      @NonNull TextView fifthTextView, @NonNull TextView sixthTextView,
      @NonNull TextView seventhTextView, @NonNull LinearLayout firstLinearLayout,
      @NonNull TextView eighthTextView, @NonNull LinearLayout secondLinearLayout,
      @NonNull SwipeRefreshLayout contentRefreshLayout, @NonNull ScrollViewWithRecyclerView scrollView,
      @NonNull MediumBoldTextView thirdBoldTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.firstBoldTextView = firstBoldTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.secondBoldTextView = secondBoldTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.firstLinearLayout = firstLinearLayout;
    this.eighthTextView = eighthTextView;
    this.secondLinearLayout = secondLinearLayout;
    this.contentRefreshLayout = contentRefreshLayout;
    this.scrollView = scrollView;
    this.thirdBoldTextView = thirdBoldTextView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelCancelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelCancelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind then has to find all fourteen ids inside whatever this layout contains, or it throws.
    View root = inflater.inflate(R.layout.fragment_baggage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the inflated root even when that root was also added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHotelCancelDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in declaration order, so the order decides which id is reported: if both
    // eighthTextView and ScrollView are absent, the message names eighthTextView.
    missingId: {
      id = R.id.FirstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.first_bold_text_view;
      MediumBoldTextView firstBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstBoldTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourthTextView;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.second_bold_text_view;
      MediumBoldTextView secondBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondBoldTextView == null) {
        break missingId;
      }

      id = R.id.fifthTextView;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.sixthTextView;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.first_linear_layout;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.eighthTextView;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = R.id.SecondLinearLayout;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      // No lookup is done here. The root itself is cast, so this line and the constructor call
      // both throw ClassCastException when the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout contentRefreshLayout = (SwipeRefreshLayout) rootView;

      // Checked after the refresh layout is taken from the root; a missing ScrollView still aborts
      // the whole bind.
      id = R.id.ScrollView;
      ScrollViewWithRecyclerView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.third_bold_text_view;
      MediumBoldTextView thirdBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdBoldTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new FragmentHotelCancelDetailBinding((SwipeRefreshLayout) rootView, firstTextView,
          firstBoldTextView, secondTextView, thirdTextView, fourthTextView, secondBoldTextView,
          fifthTextView, sixthTextView, seventhTextView, firstLinearLayout, eighthTextView,
          secondLinearLayout, contentRefreshLayout, scrollView, thirdBoldTextView);
    }
    // id still holds the value from the failed step, because each step assigns id before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
