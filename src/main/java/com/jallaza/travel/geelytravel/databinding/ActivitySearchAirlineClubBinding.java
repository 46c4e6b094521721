/*
 * Binds the airline-club search screen to typed view references. bind finds an EditText, an
 * ImageView, a RecyclerView and a Toolbar under a LinearLayout root and passes them to the private
 * constructor, and the inflate overloads create a layout and call bind on its root. Every public
 * field is non-null in any instance.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

/**
 * 航空俱乐部搜索页面
 */
public final class ActivitySearchAirlineClubBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    /**
     * Bound from R.id.leftTabShow.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bound from R.id.mRootToolbar; the Toolbar type is the androidx.appcompat one.
     */
    @NonNull
    public final Toolbar toolbar;

    private ActivitySearchAirlineClubBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
                                             @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
                                             @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.editText = editText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** viewBinding获取到activitySearchAirlineClub布局中的各控件引用并绑定使用*/
    @NonNull
    public static ActivitySearchAirlineClubBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so it can be named after a break.
        int id;
        // Lookups run in field order and stop at the first null. A missing R.id.editText_029b is
        // reported before anything else is searched.
        missingId: {
            id = R.id.editText_029b;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.leftTabShow;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.recycler_view_07f6;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.mRootToolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout.
            return new ActivitySearchAirlineClubBinding((LinearLayout) rootView, editText, imageView, recyclerView,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySearchAirlineClubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchAirlineClubBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // bind succeeds only if the layout inflated here has a LinearLayout root containing
        // editText_029b, leftTabShow, recycler_view_07f6 and mRootToolbar; otherwise it throws.
        // attachToParent true also requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_hotel_share_room_violation_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
