/*
 * Binds the fragment_change_train_ticket tree, whose root must be a ScrollView, to its
 * content_layout LinearLayout and its divider_top view. inflate builds the tree and passes the
 * root to bind. bind finds both children or throws NullPointerException naming the first that is
 * absent.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class FragmentChangeTrainTicketBinding implements ViewBinding {

  /**
   * Typed as ScrollView because that layout's root is a scroll container; getRoot returns it with
   * that type.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final View dividerView;

  private FragmentChangeTrainTicketBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull View dividerView) {
    this.rootScrollView = rootView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentChangeTrainTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeTrainTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ScrollView itself is returned; attaching is then done with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_train_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeTrainTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only after content_layout was found, so a failure here always reports divider_top.
      id = R.id.divider_top;
      View dividerView = ViewBindings.findChildViewById(rootView, R.id.divider_top);
      if (dividerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a ScrollView.
      return new FragmentChangeTrainTicketBinding((ScrollView) rootView, contentLayout,
          dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
