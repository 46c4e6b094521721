/*
 * Binds the views of the item_stroke_list_first_level layout to three typed fields. The inflate
 * overloads inflate the layout, attach it to the parent only through addView when asked, and pass
 * the root to bind. bind looks up Linear_layout, bold_text and text_subtitle in that order and
 * stops at the first one missing. A missing view ends in a NullPointerException naming its
 * resource; otherwise the root is cast to RelativeLayout and kept along with the three views.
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
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemStrokeListFirstLevelBinding implements ViewBinding {
  /**
   * The only reference to the root, which getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed MediumBoldTextView, so the layout must use that class at id bold_text, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView textView;

  @NonNull
  public final TextView textView2;

  private ItemStrokeListFirstLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull MediumBoldTextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrokeListFirstLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrokeListFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. A true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_stroke_list_first_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrokeListFirstLevelBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.bold_text;
      MediumBoldTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups have succeeded. A missing view is
      // therefore reported before a root of the wrong class can throw ClassCastException.
      return new ItemStrokeListFirstLevelBinding((RelativeLayout) rootView, linearLayout, textView,
          textView2);
    }
    // id holds the constant of the failed lookup. getResourceName expands it to the
    // package:type/name string in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
