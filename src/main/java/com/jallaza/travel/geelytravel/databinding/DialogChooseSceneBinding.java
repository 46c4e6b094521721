/*
 * Holds typed references to a layout with a RelativeLayout root containing a RecyclerView and two
 * TextViews. inflate builds the tree from dialog_choose_scene and passes it to bind, which looks
 * up the three children in order and throws a NullPointerException naming the first one missing.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class DialogChooseSceneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView sceneList;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private DialogChooseSceneBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView sceneList, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.sceneList = sceneList;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_scene, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSceneBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out leaves it naming the
    // missing view.
    missingId: {
      id = R.id.optionList;
      // The field sceneList is filled from the view with ID optionList, and secondText from
      // bold_text. A failure reports these IDs, not the field names.
      RecyclerView sceneList = ViewBindings.findChildViewById(rootView, R.id.optionList);
      if (sceneList == null) {
        break missingId;
      }

      id = R.id.first_text_0c06;
      TextView firstText = ViewBindings.findChildViewById(rootView, R.id.first_text_0c06);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.bold_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, R.id.bold_text);
      if (secondText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogChooseSceneBinding((RelativeLayout) rootView, sceneList, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
