/*
 * Binds the bottom_sheet_flight_ticket_filter resource to typed fields: a NestedScrollView root
 * holding two check boxes, three LinearLayouts, three RecyclerViews, three TextViews and a close
 * text. inflate expands the layout and passes its root to bind. bind looks up the twelve children
 * in a fixed order and throws with the resource name of the first one absent, or else builds the
 * holder. Fields are numbered First, Second and Third while their IDs use 1, 2 and 3, and one text
 * is found by a differently named ID, so lookups should go by the ID.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class BottomSheetFlightTicketFilterBinding implements ViewBinding {
  /**
   * The scroll container is the root; getRoot returns it typed as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox cbDirect;

  @NonNull
  public final CheckBox cbMorning;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final RecyclerView rvThird;

  @NonNull
  public final MediumBoldTextView tvClose;

  /**
   * Found under the tv_stop ID, unlike tvSecond and tvThird, which use tv_2 and tv_3.
   */
  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  private BottomSheetFlightTicketFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbDirect, @NonNull CheckBox cbMorning, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird, @NonNull RecyclerView rvFirst,
      @NonNull RecyclerView rvSecond, @NonNull RecyclerView rvThird,
      @NonNull MediumBoldTextView tvClose, @NonNull TextView tvFirst, @NonNull TextView tvSecond,
      @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.cbDirect = cbDirect;
    this.cbMorning = cbMorning;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.rvThird = rvThird;
    this.tvClose = tvClose;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFlightTicketFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFlightTicketFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_flight_ticket_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFlightTicketFilterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The order runs check boxes, then ll_1 to ll_3, rv_1 to rv_3, tv_close and the three texts.
    // If both rv_2 and tv_3 are missing, only rv_2 is reported, because the block is left at the
    // first failure.
    missingId: {
      id = R.id.cb_direct;
      CheckBox cbDirect = ViewBindings.findChildViewById(rootView, id);
      if (cbDirect == null) {
        break missingId;
      }

      id = R.id.cb_morning;
      CheckBox cbMorning = ViewBindings.findChildViewById(rootView, id);
      if (cbMorning == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.rv_1;
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      id = R.id.rv_2;
      RecyclerView rvSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvSecond == null) {
        break missingId;
      }

      id = R.id.rv_3;
      RecyclerView rvThird = ViewBindings.findChildViewById(rootView, id);
      if (rvThird == null) {
        break missingId;
      }

      id = R.id.tv_close;
      MediumBoldTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // The root cast needs the inflated view to be a NestedScrollView.
      return new BottomSheetFlightTicketFilterBinding((NestedScrollView) rootView, cbDirect,
          cbMorning, llFirst, llSecond, llThird, rvFirst, rvSecond, rvThird, tvClose, tvFirst,
          tvSecond, tvThird);
    }
    // id holds the ID whose lookup failed, turned into package:type/entry text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
