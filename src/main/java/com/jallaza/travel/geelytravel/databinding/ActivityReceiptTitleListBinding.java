/*
 * Binds the receipt-title list layout to typed view references. bind looks up a button, a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout under a GeelyTravelLinearLayout root and
 * passes them to the private constructor. The inflate overloads build the layout and hand its root
 * to bind. The constructor is reached only after every lookup succeeds, so each public field is
 * non-null, and getRoot returns the root that was bound.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 收款抬头列表页面的视图绑定
 */
public final class ActivityReceiptTitleListBinding implements ViewBinding {
    /** viewBinding主视图为GeelyTravelLinearLayout控件*/
    @NonNull
    private final com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout rootView;

    /**
     * Taken from R.id.button_00df; the other fields come from linear_layout_0527,
     * recycler_view_0817 and RefreshLayout.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ActivityReceiptTitleListBinding(@NonNull com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout rootView,
                                            @NonNull Button button, @NonNull LinearLayout linearLayout,
                                            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.button = button;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout getRoot() {
        return rootView;
    }

    /** viewBinding获取到activityReceiptTitleList布局中的各控件引用并绑定使用*/
    @NonNull
    public static ActivityReceiptTitleListBinding bind(@NonNull View rootView) {
        // id holds the resource id of the lookup in progress, so after a break it still names the
        // view that was not found.
        int id;
        // A failed lookup breaks out at once and skips the rest, so this order decides which id is
        // reported. If both the button and the RecyclerView are absent, only R.id.button_00df is
        // named.
        missingId: {
            id = R.id.button_00df;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.linear_layout_0527;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view_0817;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.RefreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a
            // GeelyTravelLinearLayout.
            return new ActivityReceiptTitleListBinding((com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout) rootView, button,
                    linearLayout, recyclerView, refreshLayout);
        }
        // Converts the numeric id into its full resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityReceiptTitleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceiptTitleListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets parent supply layout params, and the step below
        // does the attaching. When attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_receipt_title_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
