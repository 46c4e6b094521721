/*
 * Binds a layout with a LinearLayout root to five SelectSeatView children and three TextViews,
 * giving callers typed fields in place of repeated ID lookups. inflate creates the view tree and
 * passes it to bind, and bind may also be called directly on an existing tree. Either way every
 * field is checked before the object exists, so no field of a constructed binding is null.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.state.SelectSeatView;

public final class FragmentSelectSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five seat views are separate fields, one per ID from seatView1 to seatView5. There is no
   * array, so code that treats them as a group must list each one itself.
   */
  @NonNull
  public final SelectSeatView seatView1;

  @NonNull
  public final SelectSeatView seatView2;

  @NonNull
  public final SelectSeatView seatView3;

  @NonNull
  public final SelectSeatView seatView4;

  @NonNull
  public final SelectSeatView seatView5;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView selectedSeatText;

  private FragmentSelectSeatBinding(@NonNull LinearLayout rootView,
      @NonNull SelectSeatView seatView1, @NonNull SelectSeatView seatView2,
      @NonNull SelectSeatView seatView3, @NonNull SelectSeatView seatView4,
      @NonNull SelectSeatView seatView5, @NonNull TextView confirmText,
      @NonNull TextView priceText, @NonNull TextView selectedSeatText) {
    this.rootView = rootView;
    this.seatView1 = seatView1;
    this.seatView2 = seatView2;
    this.seatView3 = seatView3;
    this.seatView4 = seatView4;
    this.seatView5 = seatView5;
    this.confirmText = confirmText;
    this.priceText = priceText;
    this.selectedSeatText = selectedSeatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so the returned binding always wraps the layout's own root. It
    // is added to parent by hand only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_more_trip_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each miss breaks out with id set to the failing ID. For example, if seatView3 is absent,
      // seatView1 and seatView2 are found and id becomes R.id.seatView3. The break then skips
      // every later lookup, and the message names seatView3.
      id = R.id.seatView1;
      // A view under this ID that is not a SelectSeatView throws ClassCastException on this
      // assignment rather than taking the break.
      SelectSeatView seatView1 = ViewBindings.findChildViewById(rootView, id);
      if (seatView1 == null) {
        break missingId;
      }

      id = R.id.seatView2;
      SelectSeatView seatView2 = ViewBindings.findChildViewById(rootView, id);
      if (seatView2 == null) {
        break missingId;
      }

      id = R.id.seatView3;
      SelectSeatView seatView3 = ViewBindings.findChildViewById(rootView, id);
      if (seatView3 == null) {
        break missingId;
      }

      id = R.id.seatView4;
      SelectSeatView seatView4 = ViewBindings.findChildViewById(rootView, id);
      if (seatView4 == null) {
        break missingId;
      }

      id = R.id.seatView5;
      SelectSeatView seatView5 = ViewBindings.findChildViewById(rootView, id);
      if (seatView5 == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.selectedSeatText;
      TextView selectedSeatText = ViewBindings.findChildViewById(rootView, id);
      if (selectedSeatText == null) {
        break missingId;
      }

      // Runs only once all eight lookups succeeded; the root is cast to LinearLayout to match
      // getRoot's return type.
      return new FragmentSelectSeatBinding((LinearLayout) rootView, seatView1, seatView2,
          seatView3, seatView4, seatView5, confirmText, priceText, selectedSeatText);
    }
    // Builds the error text from the resource name of the ID that was held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
