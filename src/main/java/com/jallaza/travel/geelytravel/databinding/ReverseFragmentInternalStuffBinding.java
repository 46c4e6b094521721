/*
 * Turns the R.layout.view_reason view tree into typed references. Either inflate overload creates
 * the tree and passes its root to bind, which finds an EditText, a RecyclerView and a TextView by
 * id and returns them, with the ConstraintLayout root, in a new binding. The views sit in final
 * fields that the private constructor sets once, so a binding always describes one inflated tree.
 * bind stops at the first id it cannot find and throws instead of returning a partial binding.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

public final class ReverseFragmentInternalStuffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private ReverseFragmentInternalStuffBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReverseFragmentInternalStuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReverseFragmentInternalStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets parent supply LayoutParams while inflate still
    // returns the layout's own root rather than parent. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReverseFragmentInternalStuffBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the first missing id is reported.
    int id;
    missingId: {
      id = R.id.editText_0299;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recycler_view_0812;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.first_text_0b5c;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ReverseFragmentInternalStuffBinding((ConstraintLayout) rootView, editText,
          recyclerView, textView);
    }
    // id still holds the value set just before the break, which is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
