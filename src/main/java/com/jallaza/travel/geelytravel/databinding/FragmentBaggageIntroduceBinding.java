/*
 * Binds the fragment_baggage_introduce layout, a LinearLayout root with one required RecyclerView
 * child exposed as rvBaggage. inflate builds the tree from the resource and bind checks that the
 * child exists, so any instance created holds both views.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class FragmentBaggageIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBaggage;

  private FragmentBaggageIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBaggage) {
    this.rootView = rootView;
    this.rvBaggage = rvBaggage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaggageIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated detached and attached by hand, so a true attachToParent requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentBaggageIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_baggage_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaggageIntroduceBinding bind(@NonNull View rootView) {
    // The lookup and the error message both use R.id.rv_baggage, so a missing list is reported by
    // its resource name. The final cast requires the root to be a LinearLayout.
    RecyclerView rvBaggage = ViewBindings.findChildViewById(rootView, R.id.rv_baggage);
    if (rvBaggage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_baggage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentBaggageIntroduceBinding((LinearLayout) rootView, rvBaggage);
  }
}
