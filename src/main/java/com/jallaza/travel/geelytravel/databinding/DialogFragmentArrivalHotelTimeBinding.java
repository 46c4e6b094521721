/*
 * Wraps a layout whose root is a RelativeLayout holding an ImageView, two TextViews and a
 * RecyclerView, and exposes them as final fields. inflate builds the tree and passes its root to
 * bind. bind finds the four children by id, in the order the fields are declared, and returns a
 * complete binding or throws naming the first id it could not find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class DialogFragmentArrivalHotelTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView timeList;

  @NonNull
  public final TextView confirmText;

  private DialogFragmentArrivalHotelTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView titleText, @NonNull RecyclerView timeList,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.timeList = timeList;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentArrivalHotelTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentArrivalHotelTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's top view and not parent. The
    // manual addView then attaches it, so a null parent is not allowed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.design_text_input_end_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentArrivalHotelTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run close icon, title, list, then confirm. If both the list and the confirm view are
    // absent, only the list's id is reported, because the block is left at the first miss.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.title_Text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298279;
      RecyclerView timeList = ViewBindings.findChildViewById(rootView, id);
      if (timeList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. A root of another class throws
      // ClassCastException after all children were found.
      return new DialogFragmentArrivalHotelTimeBinding((RelativeLayout) rootView, closeIcon,
          titleText, timeList, confirmText);
    }
    // The id left by the break is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
