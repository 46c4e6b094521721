/*
 * Binds the activity_add_proxy_user_info layout, whose GeelyTravelLinearLayout root holds twenty
 * child views: a title, four HistoryGeelyOrderItemView rows, three EditText inputs, a
 * RelativeLayout container, a RecyclerView, a NestedScrollView and nine labels. Both inflate
 * overloads end in bind, which resolves every child by id in one fixed sequence and returns a
 * holder of final references, or throws NullPointerException naming the first id that could not be
 * found.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout;
import com.jallaza.travel.geelytravel.widget.HistoryGeelyOrderItemView;

public final class ActivityAddProxyUserInfoBinding implements ViewBinding {
  @NonNull
  private final GeelyTravelLinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * The four item fields share one view type and differ only by id; item1 and item2 come before
   * the inputs and item3 and item4 after them, in both lookup and constructor order.
   */
  @NonNull
  public final HistoryGeelyOrderItemView item1;

  @NonNull
  public final HistoryGeelyOrderItemView item2;

  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input2;

  @NonNull
  public final EditText input3;

  @NonNull
  public final HistoryGeelyOrderItemView item3;

  @NonNull
  public final HistoryGeelyOrderItemView item4;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  /**
   * Arguments arrive in the same order bind looks the views up; each is stored unchanged, so
   * swapping two same-typed parameters here or in the call would bind the wrong views without any
   * error.
   */
  private ActivityAddProxyUserInfoBinding(@NonNull GeelyTravelLinearLayout rootView,
      @NonNull TextView titleText, @NonNull HistoryGeelyOrderItemView item1,
      @NonNull HistoryGeelyOrderItemView item2, @NonNull EditText input1, @NonNull EditText input2,
      @NonNull EditText input3, @NonNull HistoryGeelyOrderItemView item3,
      @NonNull HistoryGeelyOrderItemView item4, @NonNull RelativeLayout container,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6,
      @NonNull TextView label7, @NonNull TextView label8, @NonNull TextView label9) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.item1 = item1;
    this.item2 = item2;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.item3 = item3;
    this.item4 = item4;
    this.container = container;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
  }

  @Override
  @NonNull
  public GeelyTravelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProxyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProxyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while the single
    // addView below stays under caller control; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_proxy_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProxyUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each of the twenty checks exit to one error path; id is overwritten
    // before every lookup, so after a break it names the one that failed, e.g. a layout lacking
    // only label_9 passes nineteen lookups and then reports label_9.
    missingId: {
      // The view is stored as titleText although its id is proxy_title_text.
      id = R.id.proxy_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_1;
      HistoryGeelyOrderItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      HistoryGeelyOrderItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.input_1;
      EditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.input_2;
      EditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.input_3;
      EditText input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.item_3;
      HistoryGeelyOrderItemView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item_4;
      HistoryGeelyOrderItemView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This id is spelled recyclerView in camelCase, unlike the snake_case ids around it, so the
      // layout must keep that exact spelling.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id comes from androidx.transition's R class instead of the app's R, so the lookup
      // matches whatever integer that class holds for scrollView.
      id = androidx.transition.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The nine labels are fetched label_1 to label_9 and passed to the constructor in that same
      // order.
      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label_4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label_5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label_6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label_7;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.label_8;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.label_9;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      // The root must be a GeelyTravelLinearLayout, or this cast throws ClassCastException after
      // all twenty lookups have already succeeded.
      return new ActivityAddProxyUserInfoBinding((GeelyTravelLinearLayout) rootView, titleText,
          item1, item2, input1, input2, input3, item3, item4, container, recyclerView, scrollView,
          label1, label2, label3, label4, label5, label6, label7, label8, label9);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
