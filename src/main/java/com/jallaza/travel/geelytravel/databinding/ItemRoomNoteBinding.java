/*
 * Wraps the R.layout.item_theme_index layout as a LinearLayout root with two TextViews, noteTitle
 * and noteContent. Both inflate overloads build the tree and pass it to bind. bind looks up
 * noteTitle and then noteContent, and it returns a binding only when both exist.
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

public final class ItemRoomNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView noteContent;

  /**
   * Private; bind is the only caller and guarantees both TextViews are non-null.
   */
  private ItemRoomNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView noteTitle,
      @NonNull TextView noteContent) {
    this.rootView = rootView;
    this.noteTitle = noteTitle;
    this.noteContent = noteContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. The addView below
    // attaches when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_theme_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // noteTitle is checked first, so a layout missing both views reports noteTitle.
      id = R.id.noteTitle;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.noteContent;
      TextView noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      // The cast requires the root of item_theme_index to be a LinearLayout.
      return new ItemRoomNoteBinding((LinearLayout) rootView, noteTitle, noteContent);
    }
    // Turns the failed id into its package:id/name form, such as package:id/noteContent, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
