/*
 * Binds the approval keyword search screen to typed view references. bind finds a ClearEditText,
 * an ImageView, a FrameLayout and a LinearLayout under a RelativeLayout root and passes them to
 * the private constructor, and the inflate overloads create a layout and call bind. Every public
 * field is non-null once an instance exists.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.ClearEditText;

/**
 * 搜索审批关键字页面
 */
public final class ActivitySearchApporoveKeywordBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from R.id.editText_029d. The lookup result is assigned to ClearEditText, so a plain
     * EditText under that id fails with ClassCastException.
     */
    @NonNull
    public final ClearEditText clearEditText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Bound from R.id.footer_layout; frameLayout and imageView come from R.id.FrameLayout and
     * R.id.Image_view.
     */
    @NonNull
    public final LinearLayout linearLayout;

    private ActivitySearchApporoveKeywordBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull ClearEditText clearEditText,
                                                 @NonNull ImageView imageView,
                                                 @NonNull FrameLayout frameLayout,
                                                 @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.clearEditText = clearEditText;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Finds the four views in field order and builds the binding only when all are present;
     * otherwise it throws naming the first one missing.
     */
    @NonNull
    public static ActivitySearchApporoveKeywordBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so it can be named after a break.
        int id;
        // Breaks at the first null. If Image_view and footer_layout are both absent, only
        // R.id.Image_view is reported.
        missingId: {
            id = R.id.editText_029d;
            ClearEditText clearEditText = ViewBindings.findChildViewById(rootView, id);
            if (clearEditText == null) {
                break missingId;
            }

            id = R.id.Image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.FrameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a RelativeLayout.
            return new ActivitySearchApporoveKeywordBinding((RelativeLayout) rootView, clearEditText,
                    imageView, frameLayout, linearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySearchApporoveKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchApporoveKeywordBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // bind requires the layout inflated here to have a RelativeLayout root with editText_029d,
        // Image_view, FrameLayout and footer_layout. With attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_hotel_trip_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
