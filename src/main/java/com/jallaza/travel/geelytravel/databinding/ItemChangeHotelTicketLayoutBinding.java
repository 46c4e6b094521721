/*
 * Binds a LinearLayout-rooted item layout with eight required children: two LinearLayouts, one
 * RelativeLayout and five TextViews. inflate builds R.layout.item_car_application and passes the
 * unattached root to bind, optionally adding it to the parent first. bind resolves each child by
 * ID in declaration order. It either returns a binding with those views in public final fields or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemChangeHotelTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Read from R.id.cityText, so the field name gives only the position in the binding, not the
   * view's ID.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  private ItemChangeHotelTicketLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.relativeLayout = relativeLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeHotelTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits a root that is to be added to a parent later; no layout params are derived from a
    // parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeHotelTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_application, parent, false);
    // addView runs before bind, so if a child is missing the exception is thrown after the root
    // has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeHotelTicketLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is firstLayout, secondLayout, relativeLayout, then the five texts. With both
    // relativeLayout and fifthText absent, only R.id.Relative_layout appears in the exception.
    missingId: {
      id = R.id.firstLayout_04f1;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout_0521;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.Relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText_09f1;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text_0a13;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText_0ad0;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_Text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of the wrong type fails only after all eight
      // children were found.
      return new ItemChangeHotelTicketLayoutBinding((LinearLayout) rootView, firstLayout,
          secondLayout, relativeLayout, firstText, secondText, thirdText, fourthText, fifthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
