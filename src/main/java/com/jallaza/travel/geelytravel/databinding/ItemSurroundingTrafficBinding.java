/*
 * Holds typed references to the views of the item_surrounding_traffic layout, whose root is a
 * RelativeLayout: an icon ImageView, a RecyclerView for the traffic list and a title TextView. The
 * inflate overloads create the layout and pass its root to bind. bind resolves the three children
 * by ID and throws NullPointerException naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemSurroundingTrafficBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView trafficList;

  @NonNull
  public final TextView trafficTitle;

  private ItemSurroundingTrafficBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView trafficList, @NonNull TextView trafficTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.trafficList = trafficList;
    this.trafficTitle = trafficTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurroundingTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurroundingTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; any attaching happens on the next
    // step, where a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_surrounding_traffic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurroundingTrafficBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order icon, traffic_list, traffic_title; if several are absent,
    // only the first missing one is reported, since the block exits at the first null.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.traffic_list;
      RecyclerView trafficList = ViewBindings.findChildViewById(rootView, id);
      if (trafficList == null) {
        break missingId;
      }

      id = R.id.traffic_title;
      TextView trafficTitle = ViewBindings.findChildViewById(rootView, id);
      if (trafficTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of the wrong type passes the
      // lookups and then fails here with ClassCastException.
      return new ItemSurroundingTrafficBinding((RelativeLayout) rootView, icon, trafficList,
          trafficTitle);
    }
    // id still holds the value assigned just before the failed lookup, so that is the ID named in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
