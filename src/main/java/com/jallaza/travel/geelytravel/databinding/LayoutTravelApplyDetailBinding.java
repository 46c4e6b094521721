/*
 * Binds the child views of one inflated layout to typed, non-null fields so callers can reach them
 * without repeated lookups. A caller either uses one of the two inflate methods, both of which end
 * in bind, or passes an already inflated root straight to bind. bind looks up each required child
 * in a fixed order. It builds the instance only when every lookup succeeds, and otherwise throws
 * with the name of the first id it could not find. After construction no field is reassigned.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.HeightView;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class LayoutTravelApplyDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same root view that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeightView heightView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MediumBoldTextView textView3Medium;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutTravelApplyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeightView heightView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull MediumBoldTextView textView3Medium, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.heightView = heightView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3Medium = textView3Medium;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, because with true the inflater returns the parent rather
    // than the new root, and bind would then search the wrong view. Passing parent still lets the
    // inflater build layout params for the root. Attaching is done by hand just below, only when
    // asked for.
    View root = inflater.inflate(R.layout.material_clock_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelApplyDetailBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after an early break it still names the view that
    // was missing. The lookup order therefore decides which id is reported when several views are
    // absent.
    int id;
    missingId: {
      id = R.id.heightView;
      HeightView heightView = ViewBindings.findChildViewById(rootView, R.id.heightView);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.icon_Image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.icon_Image);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view_082b;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view_082b);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView1_0b13;
      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1_0b13);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2_0c0b;
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2_0c0b);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3Medium;
      MediumBoldTextView textView3Medium = ViewBindings.findChildViewById(rootView, R.id.textView3Medium);
      if (textView3Medium == null) {
        break missingId;
      }

      id = R.id.textView4_0c7f;
      TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4_0c7f);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5_0c94;
      TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.text_view5_0c94);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6_0d48;
      TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.textView6_0d48);
      if (textView6 == null) {
        break missingId;
      }

      // textView7 is filled from the view with id bold_text, so renaming the field or the layout
      // id does not change the other.
      id = R.id.bold_text;
      TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.bold_text);
      if (textView7 == null) {
        break missingId;
      }

      // The cast succeeds only if the root passed in is a ConstraintLayout. Any other root type
      // throws ClassCastException here, even though every child was found.
      return new LayoutTravelApplyDetailBinding((ConstraintLayout) rootView, heightView, imageView,
          recyclerView, textView1, textView2, textView3Medium, textView4, textView5, textView6,
          textView7);
    }
    // Reached only through a break. It turns the numeric id into its resource name, for example
    // something ending in :id/heightView when the first lookup fails, and puts it in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
