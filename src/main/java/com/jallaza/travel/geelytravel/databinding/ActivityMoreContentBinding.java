/*
 * Binds the views of the activity_more_content layout into one object of typed, non-null
 * references, so callers skip repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id in a fixed order, stops at the
 * first one that is absent, and throws with that id's resource name. The included register-info
 * section is wrapped in its own binding instead of being kept as a bare View.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

public final class ActivityMoreContentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root it is given to
   * ConstraintLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  /**
   * The included section's own views are reached through this nested binding, not through fields
   * of this class.
   */
  @NonNull
  public final IncludeCompanyRegisterInfoLayoutBinding includeCompanyRegisterInfo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final BaseTitleView titleView;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * non-null.
   */
  private ActivityMoreContentBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull EditText editText,
      @NonNull IncludeCompanyRegisterInfoLayoutBinding includeCompanyRegisterInfo,
      @NonNull LinearLayout linearLayout, @NonNull BaseTitleView titleView,
      @NonNull TextView tvFirst, @NonNull TextView tvSecond, @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.includeCompanyRegisterInfo = includeCompanyRegisterInfo;
    this.linearLayout = linearLayout;
    this.titleView = titleView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so a given parent only supplies layout params, and the
    // addView below does the attaching. Passing true here would make inflate return the parent
    // instead of the layout root.
    View root = inflater.inflate(R.layout.activity_more_content, parent, false);
    // A true flag needs a non-null parent, because the parent's addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreContentBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // seeking. Only a fully bound layout reaches the return inside, and the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.button_00e2;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View and checked for null before the nested
      // binding's bind is given it.
      id = R.id.include_company_register_info;
      View includeCompanyRegisterInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeCompanyRegisterInfo == null) {
        break missingId;
      }
      IncludeCompanyRegisterInfoLayoutBinding binding_includeCompanyRegisterInfo = IncludeCompanyRegisterInfoLayoutBinding.bind(includeCompanyRegisterInfo);

      id = R.id.linear_layout_053a;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.TitleView;
      BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The three TextViews share a type,
      // so swapping two of them would still compile.
      return new ActivityMoreContentBinding((ConstraintLayout) rootView, button, editText,
          binding_includeCompanyRegisterInfo, linearLayout, titleView, tvFirst, tvSecond, tvThird);
    }
    // Example: if tv_second is absent, id still holds R.id.tv_second here, and the message ends
    // with its full package:id/tv_second name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
