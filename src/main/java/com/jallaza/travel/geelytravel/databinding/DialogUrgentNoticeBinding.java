/*
 * Binds the dialog_urgent_notice layout: a LinearLayout root holding a content container, a
 * TabLayout, a RecyclerView list and a TextView named emptyText. Both inflate overloads funnel
 * into bind, which finds the four children by ID, throws naming the first one it cannot find, and
 * otherwise returns a binding whose fields are all set.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogUrgentNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RecyclerView noticeList;

  /**
   * TabLayout from the Material Components library; the binding adds no tabs or listeners to it.
   */
  @NonNull
  public final TabLayout noticeTabs;

  @NonNull
  public final TextView emptyText;

  private DialogUrgentNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull RecyclerView noticeList,
      @NonNull TabLayout noticeTabs, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.noticeList = noticeList;
    this.noticeTabs = noticeTabs;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUrgentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUrgentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_urgent_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUrgentNoticeBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The four lookups run content_container, noticeList, noticeTabs, emptyText; a miss breaks out
    // with id left at the failing ID and skips the rest.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.noticeList;
      RecyclerView noticeList = ViewBindings.findChildViewById(rootView, id);
      if (noticeList == null) {
        break missingId;
      }

      id = R.id.noticeTabs;
      TabLayout noticeTabs = ViewBindings.findChildViewById(rootView, id);
      if (noticeTabs == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new DialogUrgentNoticeBinding((LinearLayout) rootView, contentContainer, noticeList,
          noticeTabs, emptyText);
    }
    // getResourceName yields the package-qualified name of the ID, so a missing emptyText is
    // reported by name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
