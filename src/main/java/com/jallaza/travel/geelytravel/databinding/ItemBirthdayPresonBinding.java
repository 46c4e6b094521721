/*
 * Holds typed references into item_birthday_preson: a RelativeLayout root containing a
 * CircleImageView avatar, a badge ImageView and a name TextView. inflate and bind form one path.
 * bind checks the three children in a fixed order and either builds the binding or throws with the
 * first missing id's name.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBirthdayPresonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView comes from the hdodenhof library. The lookup result is cast to it, so the
   * layout must declare that class or a subclass under this id.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView nameText;

  /**
   * Called only by bind after all three lookups are non-null.
   */
  private ItemBirthdayPresonBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull ImageView badgeImage,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBirthdayPresonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBirthdayPresonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root; attaching with true would return parent
    // instead.
    View root = inflater.inflate(R.layout.item_birthday_preson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBirthdayPresonBinding bind(@NonNull View rootView) {
    // id keeps the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // Order is avatar, badge, name. With the avatar present and both badge and name missing, the
      // error names only the badge's id.
      id = 2131296684;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131297379;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131299841;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type fails the cast with a
      // ClassCastException.
      return new ItemBirthdayPresonBinding((RelativeLayout) rootView, avatarImage, badgeImage,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
