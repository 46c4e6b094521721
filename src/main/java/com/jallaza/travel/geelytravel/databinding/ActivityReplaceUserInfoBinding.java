/*
 * Binds the layout for replacing user info. bind finds a button, two EditTexts and two TextViews
 * under a GeelyTravelLinearLayout root and hands them to the private constructor, and the inflate
 * overloads create the layout and pass its root to bind. All public fields are non-null once an
 * instance exists, because construction follows only successful lookups.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallaza.travel.geelytravel.R;

/**
 * 替换用户信息页面的视图绑定
 */
public final class ActivityReplaceUserInfoBinding implements ViewBinding {
    @NonNull
    private final com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout rootView;

    @NonNull
    public final Button button;

    /**
     * Bound from R.id.editText1 and editText2 from R.id.editText2; the TextViews come from
     * textView1_09eb and textView2_09ef.
     */
    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    private ActivityReplaceUserInfoBinding(@NonNull com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout rootView,
                                           @NonNull Button button, @NonNull EditText editText1, @NonNull EditText editText2,
                                           @NonNull TextView textView1, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.button = button;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout getRoot() {
        return rootView;
    }

    /** viewBinding获取到ActivityReplaceUserInfo布局中的各控件引用并绑定使用*/
    @NonNull
    public static ActivityReplaceUserInfoBinding bind(@NonNull View rootView) {
        // id carries the id of the last attempted lookup into the exception path after a break.
        int id;
        // The first lookup returning null ends the block, and later views are not searched. A
        // missing editText2 is reported as R.id.editText2 even if the TextViews are also absent.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.editText1;
            EditText editText1 = ViewBindings.findChildViewById(rootView, id);
            if (editText1 == null) {
                break missingId;
            }

            id = R.id.editText2;
            EditText editText2 = ViewBindings.findChildViewById(rootView, id);
            if (editText2 == null) {
                break missingId;
            }

            id = R.id.textView1_09eb;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2_09ef;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a
            // GeelyTravelLinearLayout.
            return new ActivityReplaceUserInfoBinding((com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout) rootView,
                    button, editText1, editText2, textView1, textView2);
        }
        // Resolves the numeric id to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityReplaceUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReplaceUserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent can supply layout params. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_replace_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
