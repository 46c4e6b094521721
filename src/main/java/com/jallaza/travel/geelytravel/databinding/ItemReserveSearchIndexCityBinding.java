/*
 * Wraps the R.layout.item_switch_http layout as a RelativeLayout root with one TextView,
 * indexText. Both inflate overloads end in bind, which finds indexText. bind then returns the
 * binding or throws naming the missing id.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemReserveSearchIndexCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView indexText;

  private ItemReserveSearchIndexCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView indexText) {
    this.rootView = rootView;
    this.indexText = indexText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveSearchIndexCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveSearchIndexCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent can still supply layout params. Attaching is then done by
    // hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_switch_http, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveSearchIndexCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets a failed lookup skip the constructor and fall through to the error
    // path with id still set.
    missingId: {
      id = R.id.indexText;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      // The root of item_switch_http must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ItemReserveSearchIndexCityBinding((RelativeLayout) rootView, indexText);
    }
    // The resource name gives the readable form package:id/indexText for the exception instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
