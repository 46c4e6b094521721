/*
 * Binds item_choose_proxy_frequent_contacts_layout, a LinearLayout root with an avatar ImageView
 * and two text views for a name and a phone number. inflate builds the tree and passes its root to
 * bind. bind looks the three children up by id in that order and returns the holder or throws on
 * the first missing one.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemChooseProxyFrequentContactsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Found through R.id.Medium_bold_text_view. The field is typed TextView, so any TextView
   * subclass under that id is accepted.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Found through R.id.textView4_0ae7.
   */
  @NonNull
  public final TextView tvPhone;

  private ItemChooseProxyFrequentContactsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseProxyFrequentContactsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseProxyFrequentContactsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root; parent only provides
    // layout params unless addView below runs.
    View root = inflater.inflate(R.layout.item_choose_proxy_frequent_contacts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseProxyFrequentContactsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.Medium_bold_text_view;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.textView4_0ae7;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must be a LinearLayout for
      // this cast.
      return new ItemChooseProxyFrequentContactsLayoutBinding((LinearLayout) rootView, ivAvatar,
          tvName, tvPhone);
    }
    // For example, if the avatar is found but the name view is not, id holds
    // R.id.Medium_bold_text_view, and the phone view was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
