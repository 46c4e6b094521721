/*
 * Binds a view tree rooted at a LinearLayout and exposes three TextViews, tagFirst, tagSecond and
 * tagThird. The inflate overloads inflate the layout detached, add it to a parent if asked, and
 * pass it to bind. bind looks up the three children in order and returns a binding only when all
 * three exist. Otherwise it throws NullPointerException naming the first absent ID.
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

public final class LayoutOrderTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagFirst;

  @NonNull
  public final TextView tagSecond;

  @NonNull
  public final TextView tagThird;

  /**
   * Private, and reached only from bind after all three TextViews were found non-null.
   */
  private LayoutOrderTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tagFirst,
      @NonNull TextView tagSecond, @NonNull TextView tagThird) {
    this.rootView = rootView;
    this.tagFirst = tagFirst;
    this.tagSecond = tagSecond;
    this.tagThird = tagThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next lines so the return value is always the inflated root. A
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_toast_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderTagBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which becomes the one reported if that lookup
    // returns null.
    int id;
    missingId: {
      id = R.id.tagFirst;
      // findChildViewById's generic result is cast to TextView on assignment, so a view of another
      // type under this ID throws ClassCastException.
      TextView tagFirst = ViewBindings.findChildViewById(rootView, id);
      if (tagFirst == null) {
        break missingId;
      }

      id = R.id.tagSecond;
      TextView tagSecond = ViewBindings.findChildViewById(rootView, id);
      if (tagSecond == null) {
        break missingId;
      }

      // Because lookups stop at the first miss, a layout missing both tagSecond and tagThird
      // reports only tagSecond.
      id = R.id.tagThird;
      TextView tagThird = ViewBindings.findChildViewById(rootView, id);
      if (tagThird == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after all three children are confirmed.
      return new LayoutOrderTagBinding((LinearLayout) rootView, tagFirst, tagSecond, tagThird);
    }
    // getResourceName converts the failing numeric ID into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
