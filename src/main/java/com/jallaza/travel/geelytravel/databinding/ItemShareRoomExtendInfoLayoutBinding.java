/*
 * Binds item_share_room_extend_info_layout, rooted in a LinearLayout, to three MediumBoldTextView
 * children, two nested LinearLayouts and one TextView. inflate creates the tree and defers to
 * bind. bind resolves all six children in a fixed order before calling the private constructor. If
 * any lookup returns null, bind throws a NullPointerException naming the first missing id.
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
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;

public final class ItemShareRoomExtendInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three of the text fields use the project's MediumBoldTextView type. findChildViewById returns
   * it through a generic type, so a view of another class under one of these ids raises
   * ClassCastException when assigned.
   */
  @NonNull
  public final MediumBoldTextView textView1;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final MediumBoldTextView textView2;

  @NonNull
  public final MediumBoldTextView textView3;

  @NonNull
  public final TextView textView4;

  private ItemShareRoomExtendInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView textView1, @NonNull LinearLayout layout,
      @NonNull LinearLayout layout1, @NonNull MediumBoldTextView textView2,
      @NonNull MediumBoldTextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.layout = layout;
    this.layout1 = layout1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareRoomExtendInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareRoomExtendInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated; attaching is done by addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_room_extend_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareRoomExtendInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup and the last one use a literal integer id instead of an R.id field. The
      // failure path still turns it into a name through getResourceName.
      id = 2131296716;
      MediumBoldTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.Layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.text_View2;
      MediumBoldTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3_0a81;
      MediumBoldTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131298946;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other root types raise ClassCastException here.
      return new ItemShareRoomExtendInfoLayoutBinding((LinearLayout) rootView, textView1, layout,
          layout1, textView2, textView3, textView4);
    }
    // id holds the first id whose lookup failed; getResourceName throws
    // Resources.NotFoundException instead if that id is not a resource in this package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
