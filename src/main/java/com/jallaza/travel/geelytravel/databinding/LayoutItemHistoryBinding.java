/*
 * Binds a view tree rooted at a LinearLayout and exposes an icon, a header text, a LinearLayout
 * for more content, a ScrollViewWithRecyclerView, a title and an ImageView named tvMore. The
 * inflate overloads end in bind. bind checks each child in sequence and either returns a complete
 * binding or throws NullPointerException with the resource name of the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ScrollViewWithRecyclerView;

public final class LayoutItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvHeader;

  /**
   * lyMore is a LinearLayout, while tvMore, despite its prefix, is an ImageView. Code using these
   * fields must go by the declared types.
   */
  @NonNull
  public final LinearLayout lyMore;

  @NonNull
  public final ScrollViewWithRecyclerView rvHistory;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tvMore;

  /**
   * Private, and called only once bind has found every child, so no field is ever null.
   */
  private LayoutItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvHeader, @NonNull LinearLayout lyMore,
      @NonNull ScrollViewWithRecyclerView rvHistory, @NonNull TextView title,
      @NonNull ImageView tvMore) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvHeader = tvHeader;
    this.lyMore = lyMore;
    this.rvHistory = rvHistory;
    this.title = title;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. The flag below decides whether it is added to the parent
    // afterwards, and the inflated root is returned either way.
    View root = inflater.inflate(R.layout.layout_simple_tab, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHistoryBinding bind(@NonNull View rootView) {
    // Records the ID currently being searched, so the error path can report it.
    int id;
    missingId: {
      // Lookups run in the order ivIcon, tvHeader, lyMore, rv_history, title, tvMore. The first
      // one that returns null leaves the block at once.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.lyMore;
      LinearLayout lyMore = ViewBindings.findChildViewById(rootView, id);
      if (lyMore == null) {
        break missingId;
      }

      // The ID uses an underscore, rv_history, while the field is rvHistory. The view found must
      // be a ScrollViewWithRecyclerView, or the generic assignment throws ClassCastException.
      id = R.id.rv_history;
      ScrollViewWithRecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMore;
      // findChildViewById is generic, so assigning its result casts to ImageView. A TextView under
      // tvMore would fail here with ClassCastException, not with the missing-ID exception.
      ImageView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a missing child takes precedence over a wrong
      // root type in what gets reported.
      return new LayoutItemHistoryBinding((LinearLayout) rootView, ivIcon, tvHeader, lyMore,
          rvHistory, title, tvMore);
    }
    // Reached only by a break, with id naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
