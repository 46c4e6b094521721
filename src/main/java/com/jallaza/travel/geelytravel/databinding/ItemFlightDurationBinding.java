/*
 * Binds two required TextView children of a root kept as a plain View; with no inflate methods,
 * callers must pass an already inflated view to bind, which looks up both ids and throws a
 * NullPointerException naming the first missing one.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemFlightDurationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private ItemFlightDurationBinding(@NonNull View rootView, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightDurationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If text_first is missing, textView2_0be7 is never looked up and the message names
      // text_first.
      id = R.id.text_first;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2_0be7;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ItemFlightDurationBinding(rootView, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
