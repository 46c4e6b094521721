/*
 * Binds the receipting-status layout to typed view references. bind finds a button, an ImageView,
 * a BaseTitleView and three TextViews under a ConstraintLayout root and gives them to the private
 * constructor, and the inflate overloads create that layout and call bind. Each public field is
 * non-null because the constructor is reached only after every lookup passes its null check.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

/**
 * 开票状态页面的视图绑定
 */
public final class ActivityReceiptingStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    /**
     * Bound from R.id.imageView_0472; the TextViews come from textView1_0a6f, textView2_0d9a and
     * textView3_0d9b.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final BaseTitleView titleView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * Private, so bind is the only way to build an instance; it stores the references without
     * checking them again.
     */
    private ActivityReceiptingStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
                                            @NonNull ImageView imageView, @NonNull BaseTitleView titleView,
                                            @NonNull TextView textView1, @NonNull TextView textView2,
                                            @NonNull TextView textView3) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.titleView = titleView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** viewBinding获取到activityReceiptingStatus布局中的各控件引用并绑定使用*/
    @NonNull
    public static ActivityReceiptingStatusBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the exception below can name the view that was not
        // found.
        int id;
        // Stops at the first missing view in this order. If the button is present but the title
        // bar is missing, the message names R.id.TitleView and the three TextViews are never
        // looked up.
        missingId: {
            id = R.id.button_00dd;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.imageView_0472;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.TitleView;
            BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.textView1_0a6f;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2_0d9a;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3_0d9b;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
            return new ActivityReceiptingStatusBinding((ConstraintLayout) rootView, button, imageView,
                    titleView, textView1, textView2, textView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityReceiptingStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceiptingStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since the root is added to it with
        // addView.
        View root = inflater.inflate(R.layout.activity_receipting_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
