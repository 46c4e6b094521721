/*
 * Wraps a ConstraintLayout-rooted header and gives typed references to a RecyclerView, a
 * MediumBoldTextView and three TextViews. inflate builds the tree and passes its root to bind.
 * bind looks up the five children by id in order, and returns a populated binding or throws naming
 * the first id it could not find.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class LayoutCreateAirticketHeaderBinding implements ViewBinding {
  /**
   * Obtained by casting the view passed to bind, which therefore must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final MediumBoldTextView mediumTextView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private LayoutCreateAirticketHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView1,
      @NonNull MediumBoldTextView mediumTextView, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.mediumTextView = mediumTextView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateAirticketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateAirticketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the inflater returns the layout's own root for bind to
    // cast. Attachment, when requested, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_create_airticket_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateAirticketHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup jumps past the return with id still set to the id that was not found.
    missingId: {
      // This lookup comes first, so if the RecyclerView is absent it is reported even when other
      // views are missing too.
      id = R.id.recycler_view_0815;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView1_0c9c;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.mediumTextView;
      MediumBoldTextView mediumTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextView == null) {
        break missingId;
      }

      id = R.id.textView2_0d24;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3_0d79;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutCreateAirticketHeaderBinding((ConstraintLayout) rootView, recyclerView,
          textView1, mediumTextView, textView2, textView3);
    }
    // The error text uses the resource name of the failing id, resolved through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
