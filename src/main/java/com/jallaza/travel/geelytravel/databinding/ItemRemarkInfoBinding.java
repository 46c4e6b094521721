/*
 * Binds the R.layout.item_stroke_plane layout: a RelativeLayout root with a LinearLayout, a
 * TextView and a MediumBoldTextView. inflate builds the layout and passes its root to bind. bind
 * looks up the three children in order and either returns a binding with all fields set or throws
 * with the resource name of the first one absent.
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

public final class ItemRemarkInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final MediumBoldTextView remarkText;

  private ItemRemarkInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView labelText, @NonNull MediumBoldTextView remarkText) {
    this.rootView = rootView;
    this.container = container;
    this.labelText = labelText;
    this.remarkText = remarkText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemarkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller receives a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemarkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the RelativeLayout root as the result. Attaching is left
    // to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stroke_plane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemarkInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: if container exists but neither text view does, id is left at 2131297908 and only
    // that resource is named.
    missingId: {
      id = 2131297660;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131297660);
      if (container == null) {
        break missingId;
      }

      id = 2131297908;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, 2131297908);
      if (labelText == null) {
        break missingId;
      }

      id = 2131297909;
      // The cast throws ClassCastException if the view under 2131297909 is not a
      // MediumBoldTextView; the null check covers only a missing view.
      MediumBoldTextView remarkText = (MediumBoldTextView) ViewBindings.findChildViewById(rootView,
          2131297909);
      if (remarkText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here, unlike the LinearLayout and ConstraintLayout roots
      // cast by the other bindings.
      return new ItemRemarkInfoBinding((RelativeLayout) rootView, container, labelText,
          remarkText);
    }
    // Runs only after a break; the message carries the package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
