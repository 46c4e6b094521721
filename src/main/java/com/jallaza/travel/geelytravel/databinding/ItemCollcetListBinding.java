/*
 * Binds item_cost_child, a LinearLayout root holding a MediumBoldTextView title and a
 * RecyclerView. inflate passes the new root to bind, which finds both children by id and keeps
 * them in an immutable holder. Binding never sets an adapter or layout manager; callers configure
 * recyclerView after bind returns.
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
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemCollcetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemCollcetListBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView titleText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollcetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollcetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; parent only supplies layout
    // params unless attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cost_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollcetListBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // A failed lookup breaks here with id naming TitleText or recycler_view_07ab, whichever was
    // missing first.
    missingId: {
      id = R.id.TitleText;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recycler_view_07ab;
      // As with the title, a view of the wrong type under this id makes the assignment throw
      // ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemCollcetListBinding((LinearLayout) rootView, titleText, recyclerView);
    }
    // getResourceName turns the failed id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
