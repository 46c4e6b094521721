/*
 * Holds typed references to the views of the R.layout.item_regular_approver row: a LinearLayout
 * root, an inner LinearLayout, a RecyclerView and two TextViews. A caller either calls inflate,
 * which builds the layout and hands its root to bind, or calls bind directly on a view that is
 * already inflated. bind finds each child by id in a fixed order and either returns a binding with
 * every field set or throws, so no public field is ever null on an instance a caller receives.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ItemRegularApproverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView approverList;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  private ItemRegularApproverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView approverList,
      @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.container = container;
    this.approverList = approverList;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's
   * layout_width and layout_height attributes are not turned into params here.
   */
  @NonNull
  public static ItemRegularApproverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegularApproverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, and false keeps it from
    // attaching. With true, inflate would return the parent rather than the row root, and bind
    // could not use that. A true attachToParent therefore needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.item_regular_approver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegularApproverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The return at the end of this block exits on success, so the code after the block runs only
    // after a break. Example: if container is found but approverList is not, id is left at the
    // approverList id and the message names that resource.
    missingId: {
      id = 2131297638;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131297638);
      if (container == null) {
        break missingId;
      }

      id = 2131298276;
      RecyclerView approverList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131298276);
      if (approverList == null) {
        break missingId;
      }

      id = 2131299492;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, 2131299492);
      if (labelText == null) {
        break missingId;
      }

      id = 2131299832;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, 2131299832);
      if (valueText == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemRegularApproverBinding((LinearLayout) rootView, container, approverList,
          labelText, valueText);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
