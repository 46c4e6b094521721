/*
 * Wraps a view inflated from R.layout.popup_window_order_screen with a LinearLayout root and binds
 * eight required children: an ImageView, a RecyclerView, the app's BaseTitleView and five
 * TextViews. bind looks them up in a fixed order and either builds the holder or throws with the
 * name of the first missing id. inflate only creates the view and passes it on.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class OrderActivityChangeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's BaseTitleView, so the view under R.id.TitleView in this layout must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final BaseTitleView titleView;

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

  private OrderActivityChangeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull RecyclerView recyclerView,
      @NonNull BaseTitleView titleView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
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
  public static OrderActivityChangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityChangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the call returns the new view for bind. The parent,
    // if any, only supplies layout params, and attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_order_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityChangeSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.Icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recycler_view_082b;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.TitleView;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.first_text_0b83;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText_0bbe;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text_0bbf;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // fourthText comes from R.id.first_text_0c06 and fifthText from R.id.textView_0dbb; fields
      // pair with ids by this order, not by their names.
      id = R.id.first_text_0c06;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.textView_0dbb;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new OrderActivityChangeSuccessBinding((LinearLayout) rootView, icon, recyclerView,
          titleView, firstText, secondText, thirdText, fourthText, fifthText);
    }
    // Reached only through a break, when id still holds the id that was just not found;
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
