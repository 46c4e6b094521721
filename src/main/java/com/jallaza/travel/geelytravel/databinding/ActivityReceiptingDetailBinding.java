/*
 * Binds the receipting-detail layout to typed view references. bind looks up fifteen views under a
 * ConstraintLayout root: a button, two LinearLayouts plus another LinearLayout, two
 * RelativeLayouts, a CompanyInfoView, a BaseTitleView and seven TextViews. It then passes them to
 * the private constructor, while the inflate overloads create the layout and call bind. An
 * instance exists only after every lookup succeeds, so all public fields are non-null, and getRoot
 * returns the root given to bind.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.ui.receipt.widget.CompanyInfoView;
import com.jallaza.travel.geelytravel.widget.BaseTitleView;

/**
 * viewBinding所在类(代替findViewById)
 */
public final class ActivityReceiptingDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    /**
     * Bound from R.id.LinearLayout, whose name does not follow the field name.
     */
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Bound from R.id.lLayoutTitle7. Because the lookup result is assigned to a CompanyInfoView, a
     * view of another type under that id fails with ClassCastException.
     */
    @NonNull
    public final CompanyInfoView companyInfoView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final RelativeLayout firstRelativeLayout;

    @NonNull
    public final RelativeLayout secondRelativeLayout;

    /**
     * Bound from R.id.TitleView, the same id the status-screen binding uses for its title bar.
     */
    @NonNull
    public final BaseTitleView titleView;

    @NonNull
    public final TextView textView1;

    /**
     * Bound from R.id.tv_second, unlike the other six TextViews, whose ids carry their own number
     * (textView1_09ab, textView3_0a42, textView4_0a5f, TextView5, text_View6, text_view7).
     */
    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    /** ActivityReceiptingDetailBinding控件绑定构造方法*/
    private ActivityReceiptingDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
                                            @NonNull LinearLayout linearLayout, @NonNull CompanyInfoView companyInfoView,
                                            @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
                                            @NonNull RelativeLayout firstRelativeLayout,
                                            @NonNull RelativeLayout secondRelativeLayout, @NonNull BaseTitleView titleView,
                                            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
                                            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
                                            @NonNull TextView textView7) {
        this.rootView = rootView;
        this.button = button;
        this.linearLayout = linearLayout;
        this.companyInfoView = companyInfoView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.titleView = titleView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** viewBinding获取到activityReceiptingDetail布局中的各控件引用并绑定使用*/
    @NonNull
    public static ActivityReceiptingDetailBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a break leaves the block it holds the id of
        // the first view found missing.
        int id;
        // The fifteen lookups run in field order and stop at the first null. If both firstLayout
        // and textView7 are absent, only R.id.firstLayout_0575 reaches the exception message, and
        // reordering these steps changes which id is reported.
        missingId: {
            id = R.id.button_00dc;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.LinearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.lLayoutTitle7;
            CompanyInfoView companyInfoView = ViewBindings.findChildViewById(rootView, id);
            if (companyInfoView == null) {
                break missingId;
            }

            id = R.id.firstLayout_0575;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.second_Layout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.firstRelativeLayout;
            RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstRelativeLayout == null) {
                break missingId;
            }

            id = R.id.secondRelativeLayout;
            RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondRelativeLayout == null) {
                break missingId;
            }

            id = R.id.TitleView;
            BaseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.textView1_09ab;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3_0a42;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4_0a5f;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.TextView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.text_View6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.text_view7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            // Reached only when none of the fifteen lookups broke out. The cast throws
            // ClassCastException if the bound root is not a ConstraintLayout.
            return new ActivityReceiptingDetailBinding((ConstraintLayout) rootView, button, linearLayout,
                    companyInfoView, firstLayout, secondLayout, firstRelativeLayout, secondRelativeLayout, titleView,
                    textView1, textView2, textView3, textView4, textView5, textView6, textView7);
        }
        // getResourceName yields the id's full resource name, so the message identifies the
        // missing view rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityReceiptingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceiptingDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent can still supply layout params. Attachment happens
        // below only when requested, and then parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_receipting_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
