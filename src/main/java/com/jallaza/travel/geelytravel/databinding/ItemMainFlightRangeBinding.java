/*
 * Binds a RelativeLayout row with a single TextView child, textRange. inflate builds the tree and
 * calls bind, which looks up that child and either returns a binding or throws naming the missing
 * id.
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

public final class ItemMainFlightRangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textRange;

  private ItemMainFlightRangeBinding(@NonNull RelativeLayout rootView, @NonNull TextView textRange) {
    this.rootView = rootView;
    this.textRange = textRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFlightRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFlightRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the row root, not parent, is returned; attachment follows
    // attachToParent and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFlightRangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With one lookup, the only id that can be reported is R.id.textRange; the RelativeLayout cast
    // on the return throws ClassCastException for any other root type.
    missingId: {
      id = R.id.textRange;
      TextView textRange = ViewBindings.findChildViewById(rootView, id);
      if (textRange == null) {
        break missingId;
      }

      return new ItemMainFlightRangeBinding((RelativeLayout) rootView, textRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
