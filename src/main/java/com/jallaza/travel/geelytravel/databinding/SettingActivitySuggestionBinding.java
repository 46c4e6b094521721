/*
 * Gives the feedback screen typed access to its LinearLayout root, a text input, a RecyclerView
 * list, a BaseTitleView header and three TextViews. inflate turns a layout resource given as a raw
 * id into a detached view, attaches it to the parent only on request, and hands it to bind; bind
 * can also be called directly on an existing root. bind resolves the six children in order and
 * constructs the binding only when every one is found. If one is missing, it throws with that
 * child's resource name, and no binding is created.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

/**
 * 意见反馈
 */
public final class SettingActivitySuggestionBinding implements ViewBinding {
  /**
   * The same object that was passed to bind; getRoot returns it unchanged for use with
   * setContentView or a parent container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseTitleView titleView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  private SettingActivitySuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull RecyclerView recyclerView,
      @NonNull BaseTitleView titleView, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3) {
    this.rootView = rootView;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and carries no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is given as a raw integer resource id; whatever layout it names must contain the
    // six ids that bind checks, or bind throws.
    View root = inflater.inflate(2131493780, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivitySuggestionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all failures: id is set before each search, so a break
    // leaves it holding the id of the missing view for the message below.
    missingId: {
      id = R.id.EditText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The RecyclerView field is bound to the id rv_list, and titleView below to TitleView; the
      // field names and the ids do not match exactly.
      id = R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.TitleView;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // txt1 to txt3 are bound to the ids tvTripStarPlaceholder, tvTripWindow and
      // tvTripWindowPlaceholder, in that order, so the field names give no hint of the layout ids
      // behind them.
      id = R.id.tvTripStarPlaceholder;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.tvTripWindow;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.tvTripWindowPlaceholder;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // Reached only when all six lookups return views; the cast requires the root passed to bind
      // to be a LinearLayout.
      return new SettingActivitySuggestionBinding((LinearLayout) rootView, editText, recyclerView,
          titleView, txt1, txt2, txt3);
    }
    // A failure after, say, the fourth lookup reports the name of tvTripStarPlaceholder, because
    // id still holds that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
