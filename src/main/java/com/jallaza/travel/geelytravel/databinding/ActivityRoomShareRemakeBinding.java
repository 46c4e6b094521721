/*
 * Binds the room-share layout to typed view references. bind finds a button and a RecyclerView
 * under a GeelyTravelLinearLayout root and passes them to the private constructor, and the inflate
 * overloads create the layout and call bind. Both public fields are non-null in any instance.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

/**
 * 合住人页面的视图绑定
 */
public final class ActivityRoomShareRemakeBinding implements ViewBinding {
    @NonNull
    private final com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityRoomShareRemakeBinding(@NonNull com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout rootView,
                                           @NonNull Button button, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout getRoot() {
        return rootView;
    }

    /** viewBinding获取到ActivityRoomShareRemake布局中的各控件引用并绑定使用*/
    @NonNull
    public static ActivityRoomShareRemakeBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a failed lookup can be named after the break.
        int id;
        // Only two lookups: if the button is missing the RecyclerView is not searched and
        // R.id.button is reported; otherwise a missing R.id.recycler_view_07bf is reported.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.recycler_view_07bf;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a
            // GeelyTravelLinearLayout.
            return new ActivityRoomShareRemakeBinding((com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout) rootView,
                    button, recyclerView);
        }
        // Turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityRoomShareRemakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomShareRemakeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since it receives the root through
        // addView.
        View root = inflater.inflate(R.layout.activity_room_share_remake, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
