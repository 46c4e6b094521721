/*
 * Wraps a FrameLayout root that holds one RecyclerView for the air ticket rules settings fragment.
 * inflate loads R.layout.setting_fragment_airticket_regulation detached, attaches it to the parent
 * only when asked, and passes it to bind. bind requires the single list child and otherwise throws
 * with its resource name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

/**
 * 设置-机票规章
 */
public final class SettingFragmentAirticketRegulationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private SettingFragmentAirticketRegulationBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentAirticketRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentAirticketRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind sees the layout's
    // FrameLayout rather than the parent; addView below does any attaching.
    View root = inflater.inflate(R.layout.setting_fragment_airticket_regulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentAirticketRegulationBinding bind(@NonNull View rootView) {
    int id;
    // With one child there is only one possible failure, so id can only hold recycler_view_07da
    // when the block is left early.
    missingId: {
      id = R.id.recycler_view_07da;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new SettingFragmentAirticketRegulationBinding((FrameLayout) rootView, recyclerView);
    }
    // The resource name of the missing list is built into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
