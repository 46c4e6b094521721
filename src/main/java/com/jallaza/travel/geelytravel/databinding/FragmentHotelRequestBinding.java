/*
 * Binds a LinearLayout root from R.layout.fragment_car_order_detail_map to six views: an EditText,
 * a LinearLayout, a RelativeLayout, two TextViews and a SelectReasonView. bind resolves them in
 * that order and stops at the first absent one, so no later view is looked up once an earlier one
 * is missing. inflate only creates the view tree and optionally attaches it. All checks live in
 * bind, which callers can also apply to a view inflated elsewhere.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.SelectReasonView;

public final class FragmentHotelRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final SelectReasonView selectReasonView;

  /**
   * Private and reached only from bind, after all six lookups have succeeded, so no field is ever
   * null.
   */
  private FragmentHotelRequestBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout layout, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull SelectReasonView selectReasonView) {
    this.rootView = rootView;
    this.editText = editText;
    this.layout = layout;
    this.relativeLayout = relativeLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.selectReasonView = selectReasonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent is used only for layout
    // params. The manual addView below is what attaches the view, and bind still receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_car_order_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelRequestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // A null result breaks out here with id still set to that view. For instance, if Edit_text and
    // layout are found but relativeLayout_072e is not, control leaves the block with id equal to
    // R.id.relativeLayout_072e, and the thrown message names it.
    missingId: {
      id = R.id.Edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.relativeLayout_072e;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.first_text_0bf8;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText_0d3d;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131299930;
      SelectReasonView selectReasonView = ViewBindings.findChildViewById(rootView, id);
      if (selectReasonView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new FragmentHotelRequestBinding((LinearLayout) rootView, editText, layout,
          relativeLayout, firstText, secondText, selectReasonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
